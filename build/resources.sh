#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of the AARs on the class paths (Maven puts no AAR there)
# and compiles AndroidManifest.xml, res/ and assets/ (with the AARs' resources) by aapt into R.java and the
# resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/classes $t/aar $t/generated-sources/r $t/test-classes/com/android/tools
res=() pkgs=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  case "$name" in androidx.test*) out=$t/test-classes;; *) out=$t/classes;; esac
  rm -rf "$t/aar/$name" && mkdir -p "$t/aar/$name"
  unzip -q -o "$aar" -d "$t/aar/$name"
  [ -f "$t/aar/$name/classes.jar" ] && unzip -q -o "$t/aar/$name/classes.jar" -d "$out"
  if [ "$out" = "$t/classes" ] && [ -n "$(ls -A "$t/aar/$name/res" 2>/dev/null)" ]; then
    res+=(-S "$t/aar/$name/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$t/aar/$name/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I "$fw" -J $t/generated-sources/r -F $t/app.ap_ ${extra:+--extra-packages "$extra"}
cat > $t/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$t/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.quaretia.mobilemarket
EOF

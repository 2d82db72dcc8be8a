// Stand-in for the AppCompat library's ACCheckBoxWrapper (de.amberhome.objects.appcompat): ads only constructs it.
package de.amberhome.objects.appcompat;

public class ACCheckBoxWrapper {
}

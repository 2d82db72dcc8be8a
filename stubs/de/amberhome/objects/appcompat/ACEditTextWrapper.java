// Stand-in for the AppCompat library's ACEditTextWrapper (de.amberhome.objects.appcompat): ads only constructs it.
package de.amberhome.objects.appcompat;

public class ACEditTextWrapper {
}

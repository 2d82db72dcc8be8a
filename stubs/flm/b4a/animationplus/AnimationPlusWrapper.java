// Stand-in for the AnimationPlus library's AnimationPlusWrapper: the app only constructs it.
package flm.b4a.animationplus;

public class AnimationPlusWrapper {
}

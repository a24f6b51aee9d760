// Stand-in for Lottie's BaseKeyframeAnimation under its R8 name (TypedHolder.n): declaration only.
package g1;

public class e_2 {
}

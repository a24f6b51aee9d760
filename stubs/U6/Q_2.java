// Stand-in for retrofit's Response as the R8 build named it (TypedHolder.m): declaration only.
package U6;

public class Q_2 {
}

// Stand-in for retrofit's Call as the R8 build named it (TypedHolder.h/m): declaration only.
package U6;

public interface d_2 {
}

// Stand-in for firebase-encoders-json's encoder config under its R8 name (TypedHolder.toJson): declaration only.
package T4;

public class d_2 {
    public Object a, b, c;
    public boolean d;
}

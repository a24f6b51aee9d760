// Stand-in for Gson's ObjectConstructor under its R8 name (TypedHolder.q): declaration only.
package f2;

public interface a_2 {
    Object q();
}

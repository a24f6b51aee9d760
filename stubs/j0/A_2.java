// Stand-in for FragmentManager.LaunchedFragmentInfo under its R8 name (TypedHolder.d): declaration only.
package j0;

public class A_2 {
    public String a;
}

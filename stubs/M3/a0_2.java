// Stand-in for a measurement SDK component (R8 name) used by TypedHolder.logWithParams: declaration only.
package M3;

public class a0_2 {
    public M_2 i() {
        return new M_2();
    }
}

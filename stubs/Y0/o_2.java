// Stand-in for the androidx.work WorkSpec (c = workerClassName, b = hasConstraints, R8-renamed): declaration only.
package Y0;

public class o_2 {
    public String c;

    public boolean b() {
        throw new UnsupportedOperationException();
    }
}

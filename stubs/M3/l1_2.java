// Stand-in for a measurement trigger (a = uri, b = timestamp, c = key, R8-renamed): declaration only.
package M3;

public class l1_2 {
    public Object a;
    public long b;
    public int c;
}

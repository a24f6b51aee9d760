// Stand-in for the measurement user attribute parcel (R8-renamed): declaration only.
package M3;

public class t1_2 {
    public t1_2(long timestamp, Object value, String name, String origin) {
    }
}

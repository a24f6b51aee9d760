// Stand-in for the measurement app metadata parcel (R8-renamed): declaration only.
package M3;

public class x1_2 {
}

// Stand-in for the measurement event parcel (R8-renamed): declaration only.
package M3;

public class u_2 {
}

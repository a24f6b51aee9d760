// Stand-in for the measurement IMeasurementService (R8-renamed): declaration only.
package M3;

public interface F_2 {
}

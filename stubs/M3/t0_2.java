// Stand-in for the measurement SDK's consent type enum (R8 name) used by TypedHolder kind 9: declaration only.
package M3;

public enum t0_2 {
    A, B
}

// Stand-in for the measurement SDK's consent source enum (R8 name) used by TypedHolder kind 9: declaration only.
package M3;

public enum h_2 {
    UNSET, TCF, API, MANIFEST, INITIALIZATION;

    public final char a = (char) ('0' + ordinal());
}

// Stand-in for Crashlytics' Settings under its R8 name (TypedHolder.t): declaration only.
package M4;

public class a_2 {
    public long c;
}

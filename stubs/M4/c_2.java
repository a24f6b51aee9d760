// Stand-in for Crashlytics' SettingsRequest under its R8 name (TypedHolder.t): declaration only.
package M4;

public class c_2 {
    public String f;
}

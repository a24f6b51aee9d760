// Stand-in for Facebook's CrashShieldHandler as CompositeTask's library branch names it: declaration only.
package crashshield;

public final class CrashShield {
    public static boolean isObjectCrashing(Object o) {
        return false;
    }

    public static void handleThrowable(Object o, Throwable e) {
    }
}

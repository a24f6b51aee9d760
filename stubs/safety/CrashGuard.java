// Stand-in for Facebook's CrashShieldHandler under the name AppReceiver writes: forwards to crashshield.CrashShield.
package safety;

import crashshield.CrashShield;

public final class CrashGuard {
    public static boolean isDisabled(Object o) {
        return CrashShield.isObjectCrashing(o);
    }

    public static void handle(Object o, Throwable e) {
        CrashShield.handleThrowable(o, e);
    }
}

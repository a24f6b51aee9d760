/*
 * Small platform wrappers: an empty preload hook, showing an activity over the lock screen, and a
 * class loader that searches the given path before asking its parent.
 */
package app.system;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class SystemUtil {
    public static void preload() {
    }

    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }

    public static DelegateLastClassLoader createClassLoader(ClassLoader parentClassLoader, String classLoaderPath) {
        return new DelegateLastClassLoader(classLoaderPath, parentClassLoader);
    }

}

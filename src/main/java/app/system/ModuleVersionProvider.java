/*
 * Reports the local and remote version numbers of a named module for a given Context.
 */
package app.system;

import android.content.Context;

public interface ModuleVersionProvider {
    int queryLocalVersion(Context context, String moduleName);

    int queryRemoteVersion(Context context, String moduleName, boolean flag);
}

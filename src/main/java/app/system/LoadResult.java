/*
 * Holds a status code with local and remote version numbers. fromInfo checks a1_2's flags in the
 * order d, B, A, mapping them to statuses 3, 2 and 0 with zero versions. If none of those flags is
 * set, it gives status 1 with y as the remote and c as the local version. isFallback tests for
 * status 3.
 */
package app.system;

import a3.a1_2;

public final class LoadResult {
    public int localVersion;
    public int remoteVersion;
    public int status;

    public LoadResult() {
        status = 0;
        localVersion = 0;
        remoteVersion = 0;
    }

    public static LoadResult fromInfo(a1_2 responseInfo) {
        if (responseInfo.d) {
            return new LoadResult(3, 0, 0);
        }
        if (responseInfo.B) {
            return new LoadResult(2, 0, 0);
        }
        if (responseInfo.A) {
            return new LoadResult(0, 0, 0);
        }
        return new LoadResult(1, responseInfo.y, responseInfo.c);
    }

    public final boolean isFallback() {
        return status == 3;
    }

    /**
     * Takes remote before local, the reverse of the four-argument constructor, and fromInfo relies
     * on this order.
     */
    public LoadResult(int flag, int remoteVersion, int localVersion) {
        this.status = flag;
        this.remoteVersion = remoteVersion;
        this.localVersion = localVersion;
    }

    // The boolean only tells this constructor apart from the one above.
    public LoadResult(int status, int localVersion, int remoteVersion, boolean ignored) {
        this.status = status;
        this.localVersion = localVersion;
        this.remoteVersion = remoteVersion;
    }

    // Leaves every field at zero.
    public LoadResult(int ignored) {
    }
}

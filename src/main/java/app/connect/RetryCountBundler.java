/*
 * Bundle-filling function that writes the captured retry count under the key "retryCount". Both
 * branches write the same key and value, so the variant does not change the result.
 */
package app.connect;

import kotlin.Unit;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class RetryCountBundler implements Function1<Bundle, Unit> {
    public final int retryCount;

    public RetryCountBundler(int retryCount, int variant) {
        this.variant = variant;
        this.retryCount = retryCount;
    }

    public final int variant;

    @Override
    public final Unit invoke(Bundle arg) {
        // Any existing value under the key is replaced.
        BaseBundle bundle = (Bundle) arg;
        switch (variant) {
            case 0:
                bundle.putInt("retryCount", retryCount);
                return Unit.INSTANCE;
            default:
                bundle.putInt("retryCount", retryCount);
                return Unit.INSTANCE;
        }
    }
}

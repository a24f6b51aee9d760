package app.connect;

import base.UnitValue;

import android.os.BaseBundle;
import android.os.Bundle;

import functions.OneArgFunction;

/**
 * Writes retryCount into a Bundle; every variant does the same thing.
 */
public final class RetryCountBundler implements OneArgFunction {
    public final int retryCount;

    public RetryCountBundler(int retryCount, int variant) {
        this.variant = variant;
        this.retryCount = retryCount;
    }

    public final int variant;

    @Override
    public final Object invoke(Object arg) {
        BaseBundle bundle = (Bundle) arg;
        // Any variant value, not just 0, gives the same result.
        switch (variant) {
            case 0:
                bundle.putInt("retryCount", retryCount);
                return UnitValue.INSTANCE;
            default:
                bundle.putInt("retryCount", retryCount);
                return UnitValue.INSTANCE;
        }
    }
}

// Stand-in for R8-merged statics under a Glide name; c is ads-adservices' Deferred.asListenableFuture (app/flow, never called).
package com.bumptech.glide;

public final class c_2 {
    public static com.google.common.util.concurrent.ListenableFuture c(kotlinx.coroutines.Deferred<?> deferred) {
        // This stub always throws, whereas the library wraps the Deferred in a ListenableFuture.
        throw new UnsupportedOperationException();
    }
}

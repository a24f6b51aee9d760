// Stand-in for R8-merged statics under a Glide name; n/m are kotlinx JsonElementBuildersKt.put (String / Number), forwarded; c is ads-adservices' Deferred.asListenableFuture (app/flow, never called).
package com.bumptech.glide;

import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class c_2 {
    public static Object n(JsonObjectBuilder builder, String key, String value) {
        return JsonElementBuildersKt.put(builder, key, value);
    }

    public static Object m(JsonObjectBuilder builder, String key, Number value) {
        return JsonElementBuildersKt.put(builder, key, value);
    }

    public static com.google.common.util.concurrent.ListenableFuture c(kotlinx.coroutines.Deferred<?> deferred) {
        throw new UnsupportedOperationException();
    }
}

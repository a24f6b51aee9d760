/*
 * Creates a topics client over the platform TopicsManager when the AdServices extension version
 * allows it, and runs topic requests as coroutines exposed through a ListenableFuture. create
 * picks the backing service from the extension version, and getTopics launches StartCollector with
 * this client and the request.
 */
package app.flow;

import adservices.AdServicesVersion;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import app.topics.BaseTopicsClient;
import app.topics.BuilderTopicsApi;
import app.topics.TopicsRequest;

import com.bumptech.glide.c_2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;

public final class TopicsClient {
    public final BaseTopicsClient service;

    public TopicsClient(BaseTopicsClient service) {
        super();
        this.service = service;
    }

    public static final TopicsClient create(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int sdkInt = Build.VERSION.SDK_INT;
        AdServicesVersion adServices = AdServicesVersion.instance;
        TopicsClient client = null;
        BaseTopicsClient service;
        // The extension version is only queried on API 30 and above.
        if ((sdkInt >= Build.VERSION_CODES.R ? adServices.extensionVersion() : 0) >= 5) {
            Object manager = context.getSystemService(TopicsManager.class);
            Intrinsics.checkNotNullExpressionValue(manager, "context.getSystemService…opicsManager::class.java)");
            service = new BuilderTopicsApi((TopicsManager)manager, 1);
        } else {
            service = null;
            if ((sdkInt >= Build.VERSION_CODES.R ? adServices.extensionVersion() : 0) == 4) {
                Object manager = context.getSystemService(TopicsManager.class);
                Intrinsics.checkNotNullExpressionValue(manager, "context.getSystemService…opicsManager::class.java)");
                service = new BuilderTopicsApi((TopicsManager)manager, 0);
            }
        }

        if (service != null) {
            client = new TopicsClient(service);
        }

        return client;
    }

    public ListenableFuture getTopics(TopicsRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // Each call starts a new async coroutine in a fresh main-dispatcher scope with default
        // start. Its Deferred is passed to c_2.c, whose result is returned.
        return c_2.c(BuildersKt.async(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartCollector(this, request, null)));
    }
}

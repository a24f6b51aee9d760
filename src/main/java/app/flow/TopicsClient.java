package app.flow;

import adservices.AdServicesVersion;

import android.adservices.topics.TopicsManager;
import android.content.Context;
import android.os.Build;

import app.topics.BaseTopicsClient;
import app.topics.BuilderTopicsApi;
import app.topics.TopicsRequest;

import com.bumptech.glide.c_2;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

import futures.ListenableResult;

import ktinternal.KotlinChecks;

import kotlinx.coroutines.CoroutineDispatcher;


public final class TopicsClient {
    public final BaseTopicsClient service;

    public TopicsClient(BaseTopicsClient service) {
        super();
        this.service = service;
    }

    public static final TopicsClient create(Context context) {
        KotlinChecks.checkParameterNotNull(context, "context");
        int sdkInt = Build.VERSION.SDK_INT;
        AdServicesVersion adServices = AdServicesVersion.instance;
        TopicsClient client = null;
        BaseTopicsClient service;
        // The extension version is only queried on API 30 and above.
        if ((sdkInt >= 30 ? adServices.extensionVersion() : 0) >= 5) {
            Object manager = context.getSystemService(TopicsManager.class);
            KotlinChecks.checkValueNotNull(manager, "context.getSystemService…opicsManager::class.java)");
            service = new BuilderTopicsApi((TopicsManager)manager, 1);
        } else {
            service = null;
            if ((sdkInt >= 30 ? adServices.extensionVersion() : 0) == 4) {
                Object manager = context.getSystemService(TopicsManager.class);
                KotlinChecks.checkValueNotNull(manager, "context.getSystemService…opicsManager::class.java)");
                service = new BuilderTopicsApi((TopicsManager)manager, 0);
            }
        }

        if (service != null) {
            client = new TopicsClient(service);
        }

        return client;
    }

    public ListenableResult getTopics(TopicsRequest request) {
        KotlinChecks.checkParameterNotNull(request, "request");
        CoroutineDispatcher scheduler = Dispatchers.getDefault();
        return c_2.c(CoroutineLauncher.async(CoroutineLauncher.scopeOf(Dispatchers.getMain()), null, new StartCollector(this, request, null), 3));
    }
}

// Stand-in for the Google Mobile Ads SDK settings manager (MobileAds.initialize) used by app.ads.AdManager and RunnableTask: t() completes at once.
package a3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class D0_2 {
    private static final D0_2 instance = new D0_2();
    private final InitializationStatus status = new InitializationStatus() {
    };
    /** Initializing / initialized. */
    public boolean a;
    public boolean b;
    public final Object c = new Object();
    public final Object d = new Object();
    /** Listeners waiting for initialization. */
    public Object e = new ArrayList<Object>();
    public Object f = new a0_2();
    public Object g = new T2.l_2();

    public static D0_2 j() {
        return instance;
    }

    public void e(Context context) {
    }

    public InitializationStatus h() {
        return status;
    }

    /** Initializes, then tells every waiting listener on the main thread. */
    @SuppressWarnings("unchecked")
    public void t(Context context) {
        final ArrayList<Object> listeners;
        // Initialization ends here at once with no adapter work, unlike MobileAds.initialize.
        synchronized (c) {
            a = false;
            b = true;
            listeners = new ArrayList<>((ArrayList<Object>) e);
            ((ArrayList<Object>) e).clear();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (Object listener : listeners) {
                ((OnInitializationCompleteListener) listener).onInitializationComplete(status);
            }
        });
    }
}

/*
 * Full-screen content callback tied to one AdRevenueTracker. a() reports an impression through
 * AdActivityCallback while an active callback exists. b() and d() both invoke the supplied
 * Function0.
 */
package app.ads3;

import T2.p_2;

import com.google.android.gms.internal.ads.nc;

import app.ads.AdManager;

import adactivity.AdActivityCallback;

public final class FullScreenCallback extends p_2 {

    /**
     * Picks a switch branch, but every branch below behaves the same for any kind.
     */
    public final int kind;
    public final AdRevenueTracker adRevenueTracker;
    public final kotlin.jvm.functions.Function0 callback;


    public FullScreenCallback(AdRevenueTracker adRevenueTracker, kotlin.jvm.functions.Function0 callback, int kind) {
        this.kind = kind;
        this.adRevenueTracker = adRevenueTracker;
        this.callback = callback;
    }

    private final void onAdImpression() {
    }

    private final void onAdShowedFullScreenContent() {
    }

    @Override
    public final void a() {
        // The impression is skipped when AdManager.activeCallback is null.
        switch (kind) {
            case 0:
                if (AdManager.activeCallback != null) {
                    AdActivityCallback.reportImpression(this.adRevenueTracker);
                }
                break;
            default:
                if (AdManager.activeCallback != null) {
                    AdActivityCallback.reportImpression(this.adRevenueTracker);
                }
                break;
        }
    }

    @Override
    public final void d(nc error){
        switch (kind) {
            case 0:
                this.callback.invoke();
                break;
            default:
                this.callback.invoke();
                break;
        }
    }

    @Override
    public final void b() {
        switch (kind) {
            case 0:
                this.callback.invoke();
                break;
            default:
                this.callback.invoke();
                break;
        }
    }

    /**
     * Left empty, so this override does nothing.
     */
    @Override
    public final void f() {
    }
}

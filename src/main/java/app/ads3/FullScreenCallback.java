package app.ads3;

import T2.p_2;

import com.google.android.gms.internal.ads.nc;

import app.ads.AdManager;

import l.n_2;

/**
 * Full-screen lifecycle callback; kind is kept, but every method currently acts the same for all
 * kinds.
 */
public final class FullScreenCallback extends p_2 {

    public final int kind;
    public final AdRevenueTracker adRevenueTracker;
    public final a6.a_2 callback;


    public FullScreenCallback(AdRevenueTracker adRevenueTracker, J6.m_2 callback, int kind) {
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
        switch (kind) {
            case 0:
                // Only runs when a global callback is registered; otherwise this event is ignored.
                if (AdManager.activeCallback != null) {
                    n_2.k(this.adRevenueTracker);
                }
                break;
            default:
                if (AdManager.activeCallback != null) {
                    n_2.k(this.adRevenueTracker);
                }
                break;
        }
    }

    @Override
    public final void d(nc error){
        switch (kind) {
            case 0:
                this.callback.c();
                break;
            default:
                this.callback.c();
                break;
        }
    }

    @Override
    public final void b() {
        switch (kind) {
            case 0:
                this.callback.c();
                break;
            default:
                this.callback.c();
                break;
        }
    }

    @Override
    public final void f() {
    }
}

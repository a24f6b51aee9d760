/*
 * Receives paid events for one ad and forwards each value to its tracker's reportAdRevenue. bindAd
 * creates one per ad, with kind 0 to 3 depending on the ad type.
 */
package app.ads3;

import kotlin.jvm.internal.Intrinsics;

public final class PaidEventListener implements T2.k_2 {

    /**
     * bindAd sets kind 0 to 3. Any other value falls through to the default branch.
     */
    public final int kind;
    public final AdRevenueTracker adRevenueTracker;


    public PaidEventListener(AdRevenueTracker adRevenueTracker, int kind) {
        this.kind = kind;
        this.adRevenueTracker = adRevenueTracker;
    }

    @Override
    public final void a(F2.b_2 adValue) {
        // Every ad kind reports its revenue the same way.
        switch (kind) {
            case 0:
                AdRevenueTracker adRevenueTracker = this.adRevenueTracker;
                Intrinsics.checkNotNullParameter(adRevenueTracker, "this$0");
                adRevenueTracker.reportAdRevenue(adValue);
                break;
            case 1:
                AdRevenueTracker adRevenueTracker2 = this.adRevenueTracker;
                Intrinsics.checkNotNullParameter(adRevenueTracker2, "this$0");
                adRevenueTracker2.reportAdRevenue(adValue);
                break;
            case 2:
                AdRevenueTracker adRevenueTracker3 = this.adRevenueTracker;
                Intrinsics.checkNotNullParameter(adRevenueTracker3, "this$0");
                adRevenueTracker3.reportAdRevenue(adValue);
                break;
            default:
                AdRevenueTracker adRevenueTracker4 = this.adRevenueTracker;
                Intrinsics.checkNotNullParameter(adRevenueTracker4, "this$0");
                adRevenueTracker4.reportAdRevenue(adValue);
                break;
        }
    }
}

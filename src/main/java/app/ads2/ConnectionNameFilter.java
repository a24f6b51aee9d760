/*
 * A predicate over ad revenue trackers that is true when the tracker's adId.type is one of the
 * given names.
 */
package app.ads2;

import app.ads3.AdRevenueTracker;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionNameFilter implements Function1<AdRevenueTracker, Boolean> {
   public final List names;

   public ConnectionNameFilter(List names) {
      this.names = names;
   }

   @Override
   public final Boolean invoke(AdRevenueTracker item) {
      AdRevenueTracker tracker = (AdRevenueTracker)item;
      // A null tracker throws here, before the list is consulted.
      Intrinsics.checkNotNullParameter(tracker, "it");
      return this.names.contains(tracker.adId.type);
   }
}

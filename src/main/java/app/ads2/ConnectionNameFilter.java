package app.ads2;

import app.ads3.AdRevenueTracker;

import java.util.List;

import kotlin.jvm.functions.Function1;
import ktinternal.KotlinChecks;

public final class ConnectionNameFilter implements Function1<AdRevenueTracker, Boolean> {
   public final List names;

   public ConnectionNameFilter(List names) {
      this.names = names;
   }

   @Override
   public final Boolean invoke(AdRevenueTracker item) {
      AdRevenueTracker tracker = (AdRevenueTracker)item;
      KotlinChecks.checkParameterNotNull(tracker, "it");
      return this.names.contains(tracker.adId.type);
   }
}

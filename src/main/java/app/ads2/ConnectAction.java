/*
 * Builds a zero-argument action that shows an ad for a connection stage. The ad is limited to
 * trackers whose ad type is in the given name list, and dismissal is routed through an
 * AdDismissHandler built from the activity and a StateListener.
 */
package app.ads2;

import adcallbacks.AdDismissHandler;

import app.ads.AdManager;
import app.ads3.SceneNames;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.flow.BaseActivity;

public final class ConnectAction extends Lambda implements Function0 {
   public final ConnectStage state;
   public final BaseActivity callback;
   public final List proxyNames;
   public final StateListener listener;

   public ConnectAction(ConnectStage connectStage, BaseActivity baseActivity, List names, StateListener listener) {
      super(0);
      this.state = connectStage;
      this.callback = baseActivity;
      this.proxyNames = names;
      this.listener = listener;
   }

   @Override
   public final Object invoke() {
      String tag = this.state.getTag();
      List sceneNames = SceneNames.scenes;
      // The stage supplies the ad tag. The filter keeps only trackers whose adId.type is in
      // proxyNames, and the handler gets the same activity and listener held by this action.
      AdManager.showAd(tag, this.callback, sceneNames, new ConnectionNameFilter(this.proxyNames), new AdDismissHandler(this.callback, this.listener));
      return Unit.INSTANCE;
   }
}

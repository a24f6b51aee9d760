package app.ads2;

import adcallbacks.AdDismissHandler;

import app.ads.AdManager;
import app.ads3.SceneNames;

import java.util.List;

import ktcore.UnitValue;
import ktfunctions.Function0;
import ktinternal.Lambda;

import screens.BaseActivity;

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
      AdManager adManager = AdManager.instance;
      String tag = this.state.getTag();
      List sceneNames = SceneNames.allNames;
      AdManager.showAd(tag, this.callback, sceneNames, new ConnectionNameFilter(this.proxyNames), new AdDismissHandler(this.callback, this.listener));
      return UnitValue.instance;
   }
}

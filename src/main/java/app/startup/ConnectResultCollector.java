/*
 * Collects each ConnectResult for HomeView. Every value gets a fresh instance from create that
 * holds it in state. invokeSuspend then shows an ad for the matching stage and passes a
 * NavigationCallback whose id equals the result's ordinal. That work has no suspension point, so
 * invoke runs invokeSuspend directly and returns Unit.
 */
package app.startup;

import app.ads2.ConnectStage;

import app.ads.AdHelper;

import com.melsarel.superproxy.views.HomeView;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ConnectResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeView homeView;

    public ConnectResultCollector(HomeView homeView, Continuation continuation) {
        super(2, continuation);
        this.homeView = homeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConnectResult runnable = (ConnectResult) obj;
        ConnectResultCollector runnable2 = (ConnectResultCollector) create(runnable, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        runnable2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConnectResultCollector runnable = new ConnectResultCollector(this.homeView, continuation);
        runnable.state = obj;
        return runnable;
    }

    public Object state;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result; invoke passes Unit, which gets through.
        ResultKt.throwOnFailure(obj);
        // Branches on ordinal, so reordering the ConnectResult constants changes which stage and
        // screen each result gets. For example, Connected at ordinal 0 uses FinishConnected and
        // callback id 0.
        int ordinal = ((ConnectResult) state).ordinal();
        HomeView homeView = this.homeView;

        if (ordinal == 0) {
            AdHelper.showAdThen(ConnectStage.FinishConnected, homeView, new NavigationCallback(homeView, 0));
        } else if (ordinal == 1) {
            AdHelper.showAdThen(ConnectStage.FinishConnectFail, homeView, new NavigationCallback(homeView, 1));
        } else if (ordinal == 2) {
            AdHelper.showAdThen(ConnectStage.FinishDisconnect, homeView, new NavigationCallback(homeView, 2));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}

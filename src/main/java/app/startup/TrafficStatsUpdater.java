/*
 * Shows traffic totals on the home screen for each pair emitted to it. invoke builds a fresh
 * instance through create, holding the pair in trafficStats, then runs invokeSuspend at once,
 * which never suspends. The numbers appear only while HomeView.vpnState holds CONNECT_SUCCESS; in
 * any other state both views show a "- -" placeholder.
 */
package app.startup;

import app.connect.VpnState;

import com.melsarel.superproxy.views.HomeView;
import bindings.HomeBinding;

import de.blinkt.openvpn.core.OpenVPNService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TrafficStatsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeView homeView;

    public TrafficStatsUpdater(HomeView homeView, Continuation continuation) {
        super(2, continuation);
        this.homeView = homeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Pair pair = (Pair) obj;
        TrafficStatsUpdater updater = (TrafficStatsUpdater) create(pair, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TrafficStatsUpdater mostSend = new TrafficStatsUpdater(this.homeView, continuation);
        mostSend.trafficStats = obj;
        return mostSend;
    }

    public Object trafficStats;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Pair trafficStats = (Pair) this.trafficStats;
        // The casts go through Number, so the pair may carry Long or Integer values.
        long jLongValue = ((Number) trafficStats.getFirst()).longValue();
        long jLongValue2 = ((Number) trafficStats.getSecond()).longValue();
        StateFlow vpnState = this.homeView.vpnState;
        // vpnState and binding must be assigned on HomeView before the first pair arrives, or the
        // lateinit check throws UninitializedPropertyAccessException.
        if (vpnState == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vpnState");
            throw null;
        }
        // Compares by identity against the enum constant, so only that exact state shows numbers.
        if (vpnState.getValue() == VpnState.CONNECT_SUCCESS) {
            HomeBinding binding = this.homeView.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The first value, halved with integer division, goes to localIp, and the second, also
            // halved, goes to tvDisconnectedTime. For example, 2048 becomes 1024 and 3 becomes 1
            // before OpenVPNService.humanReadableByteCount formats it with the home view's
            // resources.
            binding.localIp.setText(OpenVPNService.humanReadableByteCount(jLongValue / 2, true, this.homeView.getResources()));
            HomeBinding binding3 = this.homeView.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding3.tvDisconnectedTime.setText(OpenVPNService.humanReadableByteCount(jLongValue2 / 2, true, this.homeView.getResources()));
        } else {
            HomeBinding binding2 = this.homeView.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding2.localIp.setText("- -");
            HomeBinding binding4 = this.homeView.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.tvDisconnectedTime.setText("- -");
        }
        return Unit.INSTANCE;
    }
}

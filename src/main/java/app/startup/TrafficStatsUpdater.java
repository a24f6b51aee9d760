package app.startup;

import android.widget.TextView;

import app.connect.VpnState;

import com.melsarel.superproxy.views.HomeView;
import com.google.android.gms.internal.ads.Yh;

import de.blinkt.openvpn.core.OpenVPNService;

import base.ResultUtil;
import base.UnitValue;
import base.ValuePair;

import checks.NullChecks;

import continuations.Continuation;

import flow.StateHolder;

import functions.SuspendFunction2;

import suspending.SuspendLambda;

/**
 * Receives (sent, received) byte counters and shows them while connected.
 */
public final class TrafficStatsUpdater extends SuspendLambda implements SuspendFunction2 {
    public final HomeView homeView;

    public TrafficStatsUpdater(HomeView homeView, Continuation continuation) {
        super(2, continuation);
        this.homeView = homeView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ValuePair pair = (ValuePair) obj;
        TrafficStatsUpdater updater = (TrafficStatsUpdater) create((Continuation) obj2, pair);
        UnitValue unit = UnitValue.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        TrafficStatsUpdater mostSend = new TrafficStatsUpdater(this.homeView, continuation);
        mostSend.trafficStats = obj;
        return mostSend;
    }

    public Object trafficStats;

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtil.throwIfFailure(obj);
        ValuePair trafficStats = (ValuePair) this.trafficStats;
        long jLongValue = ((Number) trafficStats.first).longValue();
        long jLongValue2 = ((Number) trafficStats.second).longValue();
        StateHolder vpnState = this.homeView.vpnState;
        if (vpnState == null) {
            NullChecks.throwUninitialized("vpnState");
            throw null;
        }
        // Counters are shown only in CONNECT_SUCCESS; every other state shows "- -" placeholders.
        if (vpnState.state.getValue() == VpnState.CONNECT_SUCCESS) {
            Yh binding = this.homeView.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((TextView) binding.d).setText(OpenVPNService.humanReadableByteCount(jLongValue / 2, true, this.homeView.getResources()));
            Yh binding3 = this.homeView.binding;
            if (binding3 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((TextView) binding3.l).setText(OpenVPNService.humanReadableByteCount(jLongValue2 / 2, true, this.homeView.getResources()));
        } else {
            Yh binding2 = this.homeView.binding;
            if (binding2 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((TextView) binding2.d).setText("- -");
            Yh binding4 = this.homeView.binding;
            if (binding4 == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((TextView) binding4.l).setText("- -");
        }
        return UnitValue.INSTANCE;
    }
}

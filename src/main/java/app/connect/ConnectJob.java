/*
 * Coroutine body that starts a connection for one profile. It marks an attempt as running so the
 * log parser begins recording, stores the profile as the last one, saves it and asks VpnStarter to
 * start the VPN. invoke creates a copy bound to the given scope, runs the body straight through
 * and returns Unit.
 */
package app.connect;

import kotlin.ResultKt;
import kotlin.Unit;

import android.app.Application;

import vpn.ProfileRegistry;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import launcher.VpnStarter;

import profile.ConnectionProfile;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        ConnectJob job = (ConnectJob) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    public ConnectJob(ConnectionProfile connection, Continuation continuation) {
        super(2, continuation);
        this.connection = connection;
    }

    public final ConnectionProfile connection;

    @Override
    public final Continuation create(Object obj, Continuation outer) {
        return new ConnectJob(connection, outer);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        ResultKt.throwOnFailure(data);
        // Clearing isIdle first lets ConnectLogParser record attempts and lets ConnectStateHandler
        // report them once when the state settles.
        ConnectState.isIdle = false;
        Application app = ConnectState.app;
        // ConnectState.app must be assigned before this runs; a null value throws
        // UninitializedPropertyAccessException.
        if (app == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApp");
            throw null;
        }
        ConnectionProfile profile = connection;
        // The flag is set before saving so the stored copy carries it.
        profile.autoStarted = true;
        ProfileRegistry.lastProfile = profile;
        ProfileRegistry.saveProfile(app, profile);
        Application currentApp = ConnectState.app;
        if (currentApp == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApp");
            throw null;
        }
        VpnStarter.startVpn(profile, currentApp, "", true);
        return Unit.INSTANCE;
    }
}

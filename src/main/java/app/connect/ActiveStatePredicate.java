/*
 * Suspend lambda that tells whether a VpnState counts as active. Each invoke call makes a fresh
 * instance holding the state and runs it at once, returning true for any state other than
 * CONNECT_NOT and CONNECT_FAIL.
 */
package app.connect;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class ActiveStatePredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((ActiveStatePredicate) create((VpnState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public Object state;

    @Override
    public final Continuation create(Object obj, Continuation outer) {
        ActiveStatePredicate pred = new ActiveStatePredicate(2, outer);
        pred.state = obj;
        return pred;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // Rethrows if the resumed value is a failure result; otherwise the value is ignored.
        ResultKt.throwOnFailure(data);
        VpnState state = (VpnState) this.state;
        return (Object) (state != VpnState.CONNECT_NOT && state != VpnState.CONNECT_FAIL);
    }

    public ActiveStatePredicate(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

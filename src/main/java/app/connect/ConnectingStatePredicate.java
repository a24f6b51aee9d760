/*
 * Suspend lambda that returns true for any VpnState except CONNECTING. invoke builds a fresh
 * instance holding the state and evaluates it immediately.
 */
package app.connect;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class ConnectingStatePredicate extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object state, Object continuation) {
        return ((ConnectingStatePredicate) create((VpnState) state, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public Object state;

    @Override
    public final Continuation create(Object obj, Continuation outer) {
        ConnectingStatePredicate pred = new ConnectingStatePredicate(2, outer);
        // Each call stores its state on a new copy, leaving this instance untouched.
        pred.state = obj;
        return pred;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // Rethrows when the resumed value is a failure; the value itself is not used.
        ResultKt.throwOnFailure(data);
        return (Object) ((VpnState) state != VpnState.CONNECTING);
    }

    public ConnectingStatePredicate(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

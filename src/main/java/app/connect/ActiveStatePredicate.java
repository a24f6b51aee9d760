package app.connect;

import base.ResultUtil;
import base.UnitValue;

import lambdas.CoroutineBlock;

import functions.TwoArgFunction;

import continuations.ResumeHandle;

/**
 * Flow predicate that is true for every state except CONNECT_NOT and CONNECT_FAIL.
 */
public final class ActiveStatePredicate extends CoroutineBlock implements TwoArgFunction {
    @Override
    public final Object invoke(Object state, Object continuation) {
        // A new instance holds the state for each call, so concurrent checks share nothing.
        return ((ActiveStatePredicate) create((ResumeHandle) continuation, (VpnState) state)).invokeSuspend(UnitValue.INSTANCE);
    }

    public Object state;

    @Override
    public final ResumeHandle create(ResumeHandle outer, Object obj) {
        ActiveStatePredicate pred = new ActiveStatePredicate(2, outer);
        pred.state = obj;
        return pred;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        ResultUtil.throwOnFailure(data);
        VpnState state = (VpnState) this.state;
        // Boxes to Boolean; states added to VpnState later will count as active.
        return (Object) (state != VpnState.CONNECT_NOT && state != VpnState.CONNECT_FAIL);
    }

    public ActiveStatePredicate(int arity, ResumeHandle continuation) {
        super(arity, continuation);
    }
}

package app.connect;

import base.ResultUtil;
import base.UnitValue;

import lambdas.CoroutineBlock;

import functions.TwoArgFunction;

import continuations.ResumeHandle;

/**
 * Flow predicate that is true for every state except CONNECTING.
 */
public final class ConnectingStatePredicate extends CoroutineBlock implements TwoArgFunction {
    @Override
    public final Object invoke(Object state, Object continuation) {
        // The state is stored on a new instance before it is evaluated.
        return ((ConnectingStatePredicate) create((ResumeHandle) continuation, (VpnState) state)).invokeSuspend(UnitValue.INSTANCE);
    }

    public Object state;

    @Override
    public final ResumeHandle create(ResumeHandle outer, Object obj) {
        ConnectingStatePredicate pred = new ConnectingStatePredicate(2, outer);
        pred.state = obj;
        return pred;
    }

    @Override
    public final Object invokeSuspend(Object data) {
        ResultUtil.throwOnFailure(data);
        // Compared by identity, which holds for enum constants.
        return (Object) ((VpnState) state != VpnState.CONNECTING);
    }

    public ConnectingStatePredicate(int arity, ResumeHandle continuation) {
        super(arity, continuation);
    }
}

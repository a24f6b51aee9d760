package app.startup;

import coroutines.Continuation;
import coroutinesimpl.SuspendLambda;
import functions.Function2;
import lang.ResultUtil;
import lang.UnitValue;

/**
 * Coroutine lambda that just returns the boolean it was given.
 */
public final class FlagCoroutine extends SuspendLambda implements Function2 {
    public boolean flag;

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean flag = (Boolean) value;
        // A fresh instance is created per call so the flag is not shared between invocations.
        return ((FlagCoroutine) create((Continuation) continuation, flag)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        FlagCoroutine coroutine = new FlagCoroutine(2, continuation);
        coroutine.flag = (Boolean) value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result is a failure before returning the flag.
        ResultUtil.throwOnFailure(result);
        return flag;
    }

    public FlagCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

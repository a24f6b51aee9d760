/*
 * Two-argument coroutine block that receives a Boolean and returns it unchanged. invoke creates a
 * new instance holding the value and runs invokeSuspend at once with Unit.
 */
package app.startup;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class FlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean flag;

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean flag = (Boolean) value;
        // The result is the boxed flag; a null argument throws when create unboxes it into the
        // primitive field.
        return ((FlagCoroutine) create(flag, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        FlagCoroutine coroutine = new FlagCoroutine(2, continuation);
        coroutine.flag = (Boolean) value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Returns the stored value after rethrowing any failure in the resumed result.
        return flag;
    }

    public FlagCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

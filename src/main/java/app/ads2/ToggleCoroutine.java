package app.ads2;

import ktcore.ResultUtil;
import ktcore.UnitValue;

import ktcoroutines.Continuation;

import ktfunctions.SuspendFunction2;

import ktsuspend.SuspendLambda;

public final class ToggleCoroutine extends SuspendLambda implements SuspendFunction2 {
   public boolean result;

   public ToggleCoroutine(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      Boolean flag = (Boolean)value;
      flag.booleanValue();
      return ((ToggleCoroutine)this.create((Continuation)completion, flag)).invokeSuspend(UnitValue.instance);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      ToggleCoroutine coroutine = new ToggleCoroutine(2, completion);
      coroutine.result = ((Boolean)value).booleanValue();
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      ResultUtil.throwOnFailure(outcome);
      return this.result;
   }
}

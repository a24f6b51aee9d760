/*
 * A suspend lambda that takes a Boolean and returns the same value. invoke builds a fresh instance
 * through create, storing the flag there, and then runs invokeSuspend on it, which yields the
 * stored value.
 */
package app.ads2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public boolean result;

   public ToggleCoroutine(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      Boolean flag = (Boolean)value;
      // Unboxing here makes a null argument fail before any coroutine instance is created.
      flag.booleanValue();
      return ((ToggleCoroutine)this.create(flag, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ToggleCoroutine coroutine = new ToggleCoroutine(2, completion);
      coroutine.result = ((Boolean)value).booleanValue();
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      // A failed Result passed as the outcome is rethrown instead of returning the flag.
      ResultKt.throwOnFailure(outcome);
      return this.result;
   }
}

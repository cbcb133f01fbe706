/*
 * Runs a one-shot cache cleanup as a coroutine. invoke builds a fresh copy bound to the given
 * scope and completion, then runs that copy's body, which trims the backend's cache files and then
 * clears them.
 */
package app.chat2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AndroidChatBackend service;
   public Object result;

   public CleanupCoroutine(AndroidChatBackend service, Continuation completion) {
      super(2, completion);
      this.service = service;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      // create returns a new instance, so each invoke runs its own copy and leaves this one
      // untouched. The value returned by invokeSuspend is dropped and Unit is returned.
      CleanupCoroutine coroutine = (CleanupCoroutine) this.create(coroutineScope, (Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      CleanupCoroutine coroutine = new CleanupCoroutine(this.service, completion);
      // The scope handed to create is parked in result, and invokeSuspend reads it back as a
      // CoroutineScope.
      coroutine.result = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed outcome is rethrown here, before any cleanup starts.
      ResultKt.throwOnFailure(outcome);
      CoroutineScope scope = (CoroutineScope) this.result;
      AndroidChatBackend service = this.service;

      // A throw from trimCacheFiles skips clearCacheFiles. Either failure goes to ResultKt.createFailure
      // instead of propagating.
      try {
         service.trimCacheFiles();
         service.clearCacheFiles();
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      return kotlin.Unit.INSTANCE;
   }
}

package app.chat2;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Calls fetchTurnCredentials() on the service api and then reports to onResult.
 */
public final class DeliveryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AndroidChatBackend service;
   public final Function1 onResult;

   public DeliveryCoroutine(Function1 onResult, AndroidChatBackend service, Continuation completion) {
      super(2, completion);
      this.onResult = onResult;
      this.service = service;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      DeliveryCoroutine coroutine = (DeliveryCoroutine) this.create(coroutineScope, (Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DeliveryCoroutine(this.onResult, this.service, completion);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(outcome);
      AndroidChatBackend service = this.service;
      Object response;
      // Any Throwable from the call is captured as a value instead of propagating.
      try {
         response = service.api.fetchTurnCredentials().execute();
      } catch (Throwable e) {
         response = ResultKt.createFailure(e);
      }

      // The reply is not read: R8 left the body's cast to a credentials type as a bare
      // ClassCastException, which killed the coroutine whenever the server answered.
      // onResult receives an empty list whatever the call returned, so the default STUN server is used.
      this.onResult.invoke(CollectionsKt.emptyList());
      return kotlin.Unit.INSTANCE;
   }
}

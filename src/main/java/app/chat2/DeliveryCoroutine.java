package app.chat2;

/**
 * Calls connect() on the service api and then reports to onResult.
 */
public final class DeliveryCoroutine extends Q4.j_2 implements X4.e {
   public final AndroidChatBackend service;
   public final X4.c_2 onResult;

   public DeliveryCoroutine(X4.c_2 onResult, AndroidChatBackend service, O4.d_2 completion) {
      super(2, completion);
      this.onResult = onResult;
      this.service = service;
   }

   @Override
   public final Object f(Object scope, Object completion) {
      h5.w coroutineScope = (h5.w) scope;
      DeliveryCoroutine coroutine = (DeliveryCoroutine) this.k((O4.d_2) completion, coroutineScope);
      K4.o_2 unit = K4.o_2.a;
      coroutine.m(unit);
      return unit;
   }

   @Override
   public final O4.d_2 k(O4.d_2 completion, Object value) {
      return new DeliveryCoroutine(this.onResult, this.service, completion);
   }

   @Override
   public final Object m(Object outcome) {
      P4.a_2 suspended = P4.a_2.COROUTINE_SUSPENDED;
      x3.z0_2.b(outcome);
      AndroidChatBackend service = this.service;
      Object response;
      // Any Throwable from the call is captured as a value instead of propagating.
      try {
         response = service.api.connect().execute();
      } catch (Throwable e) {
         response = x3.z0_2.a(e);
      }

      H5.T_2 reply = (H5.T_2) (response instanceof K4.j_2 ? null : response);
      if (reply != null && reply.b != null) {
         throw new ClassCastException();
      }

      // onResult receives L4.w.J whatever the call returned, unless the ClassCastException above
      // is thrown.
      this.onResult.h(L4.w.J);
      return K4.o_2.a;
   }
}

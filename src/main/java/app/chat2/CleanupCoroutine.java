package app.chat2;

/**
 * Coroutine body that trims cache files and then clears them.
 */
public final class CleanupCoroutine extends Q4.j_2 implements X4.e {
   public final AndroidChatBackend service;
   public Object result;

   public CleanupCoroutine(AndroidChatBackend service, O4.d_2 completion) {
      super(2, completion);
      this.service = service;
   }

   @Override
   public final Object f(Object scope, Object completion) {
      h5.w coroutineScope = (h5.w) scope;
      CleanupCoroutine coroutine = (CleanupCoroutine) this.k((O4.d_2) completion, coroutineScope);
      K4.o_2 unit = K4.o_2.a;
      coroutine.m(unit);
      return unit;
   }

   @Override
   public final O4.d_2 k(O4.d_2 completion, Object value) {
      CleanupCoroutine coroutine = new CleanupCoroutine(this.service, completion);
      // result holds the coroutine scope passed to k.
      coroutine.result = value;
      return coroutine;
   }

   @Override
   public final Object m(Object outcome) {
      P4.a_2 suspended = P4.a_2.COROUTINE_SUSPENDED;
      x3.z0_2.b(outcome);
      h5.w scope = (h5.w) this.result;
      AndroidChatBackend service = this.service;

      // A throw from trimCacheFiles skips clearCacheFiles. Either failure goes to x3.z0_2.a
      // instead of propagating.
      try {
         service.trimCacheFiles();
         service.clearCacheFiles();
      } catch (Throwable e) {
         x3.z0_2.a(e);
      }

      return K4.o_2.a;
   }
}

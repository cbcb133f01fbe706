/*
 * Subclass of M2.e whose overrides call the inherited method and cast the result to
 * AppRequestOptions, so chained calls keep this type. The two exceptions are h, which routes
 * through t, and m, which only sets Y. AppRequestManager.i uses applyOptions to turn a plain M2.e
 * into this type.
 */
package app.chat;

public final class AppRequestOptions extends M2.e {

   @Override
   public final M2.a_2 a(M2.a_2 options) {
      return (AppRequestOptions) super.a(options);
   }

   /**
    * Typed alias for a(options): both call super.a with the argument and return the result cast to
    * this class.
    */
   public final AppRequestOptions applyOptions(M2.e options) {
      return (AppRequestOptions) super.a(options);
   }

   @Override
   public final M2.a_2 b() {
      return (AppRequestOptions) super.b();
   }

   /**
    * clone() and d_3() both end in super.d_3(), so they return the same kind of object.
    */
   @Override
   public final Object clone() {
      return (AppRequestOptions) super.d_3();
   }

   @Override
   public final M2.a_2 d_3() {
      return (AppRequestOptions) super.d_3();
   }

   @Override
   public final M2.a_2 f(Class resourceClass) {
      return (AppRequestOptions) super.f(resourceClass);
   }

   @Override
   public final M2.a_2 g(w2.j_2 strategy) {
      return (AppRequestOptions) super.g(strategy);
   }

   /**
    * As in AppRequestBuilder, h passes strategy to this class's t under the fixed option D2.n_2.g.
    */
   @Override
   public final M2.a_2 h(D2.n_2 strategy) {
      return (AppRequestOptions) t(D2.n_2.g, strategy);
   }

   /**
    * Only the flag Y is set and this is returned; the superclass m() is not called.
    */
   @Override
   public final M2.a_2 m() {
      Y = true;
      return this;
   }

   @Override
   public final M2.a_2 q(int width, int height) {
      return (AppRequestOptions) super.q(width, height);
   }

   @Override
   public final M2.a_2 r() {
      return (AppRequestOptions) super.r();
   }

   @Override
   public final M2.a_2 t(u2.g_2 option, D2.n_2 value) {
      return (AppRequestOptions) super.t(option, value);
   }

   @Override
   public final M2.a_2 u(P2.b_2 transformation) {
      return (AppRequestOptions) super.u(transformation);
   }

   @Override
   public final M2.a_2 v() {
      return (AppRequestOptions) super.v();
   }

   @Override
   public final M2.a_2 y() {
      return (AppRequestOptions) super.y();
   }
}

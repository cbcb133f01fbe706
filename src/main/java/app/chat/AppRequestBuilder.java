/*
 * Subclasses Glide's RequestBuilder so that chained calls keep the AppRequestBuilder type. Every
 * override except m() calls an inherited or sibling method and casts the result back to
 * AppRequestBuilder. AppRequestManager.a creates the instances. Each cast relies on the inner call
 * returning this same subtype, or a ClassCastException is thrown.
 */
package app.chat;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class AppRequestBuilder extends RequestBuilder {

   public AppRequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
      super(glide, requestManager, transcodeClass, context);
   }

   @Override
   public final RequestBuilder A_4(M2.a_2 options) {
      return (AppRequestBuilder) super.A_4(options);
   }

   @Override
   public final RequestBuilder C_3() {
      return (AppRequestBuilder) super.C_3();
   }

   /**
    * E goes through F rather than super.E, and its result is cast like the rest.
    */
   @Override
   public final RequestBuilder E(Object model) {
      return (AppRequestBuilder) F(model);
   }

   /**
    * a(options) reaches super.A_4, not super.a, so a and A_4 give the same result for the same
    * options.
    */
   @Override
   public final M2.a_2 a(M2.a_2 options) {
      return (AppRequestBuilder) super.A_4(options);
   }

   /**
    * clone(), d_3() and C_3() all end in super.C_3(), so the three are interchangeable on this
    * type.
    */
   @Override
   public final Object clone() {
      return (AppRequestBuilder) super.C_3();
   }

   @Override
   public final M2.a_2 d_3() {
      return (AppRequestBuilder) super.C_3();
   }

   @Override
   public final M2.a_2 f(Class resourceClass) {
      return (AppRequestBuilder) super.f(resourceClass);
   }

   @Override
   public final M2.a_2 g(w2.j_2 strategy) {
      return (AppRequestBuilder) super.g(strategy);
   }

   /**
    * Passes strategy to this class's own t together with the fixed option D2.n_2.g, so the result
    * also goes through the cast in t.
    */
   @Override
   public final M2.a_2 h(D2.n_2 strategy) {
      return (AppRequestBuilder) t(D2.n_2.g, strategy);
   }

   /**
    * Unlike the other overrides, m() calls no superclass method: it only sets the inherited flag Y
    * and returns this.
    */
   @Override
   public final M2.a_2 m() {
      Y = true;
      return this;
   }

   @Override
   public final M2.a_2 n() {
      return (AppRequestBuilder) super.n();
   }

   @Override
   public final M2.a_2 o() {
      return (AppRequestBuilder) super.o();
   }

   @Override
   public final M2.a_2 q(int width, int height) {
      return (AppRequestBuilder) super.q(width, height);
   }

   @Override
   public final M2.a_2 r() {
      return (AppRequestBuilder) super.r();
   }

   @Override
   public final M2.a_2 t(u2.g_2 option, D2.n_2 value) {
      return (AppRequestBuilder) super.t(option, value);
   }

   @Override
   public final M2.a_2 u(P2.b_2 transformation) {
      return (AppRequestBuilder) super.u(transformation);
   }

   @Override
   public final M2.a_2 v() {
      return (AppRequestBuilder) super.v();
   }

   @Override
   public final M2.a_2 y() {
      return (AppRequestBuilder) super.y();
   }

   @Override
   public final RequestBuilder z(t2.c_2 transitionOptions) {
      return (AppRequestBuilder) super.z(transitionOptions);
   }
}

/*
 * Subclass of Glide's RequestManager that creates AppRequestBuilder instances through a(Class),
 * which d() also uses. Any options passed to i are turned into AppRequestOptions before reaching
 * the superclass.
 */
package app.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class AppRequestManager extends RequestManager {

   public AppRequestManager(Glide glide, a4.a_2 lifecycle, w3.v_2 treeNode, Context context) {
      super(glide, lifecycle, treeNode, context);
   }

   @Override
   public final RequestBuilder a(Class resourceClass) {
      // Builds the builder from the inherited fields J and K, with this manager as its
      // RequestManager.
      return new AppRequestBuilder(this.J, this, resourceClass, this.K);
   }

   @Override
   public final RequestBuilder b() {
      return (AppRequestBuilder) super.b();
   }

   @Override
   public final RequestBuilder d() {
      return (AppRequestBuilder) this.a(Drawable.class);
   }

   @Override
   public final RequestBuilder g(Object model) {
      return (AppRequestBuilder) super.g(model);
   }

   @Override
   public final void i(M2.e options) {
      // An AppRequestOptions passes straight through. Any other M2.e is given to applyOptions on a
      // new AppRequestOptions, and that result is passed on.
      if (options instanceof AppRequestOptions) {
         super.i(options);
      } else {
         super.i(new AppRequestOptions().applyOptions(options));
      }
   }
}

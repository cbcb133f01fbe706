/*
 * Groups a list, a ProviderHelper, a z_2 store and a ContentResolver into four final fields, each
 * set once by the constructor.
 */
package app.sync;

import android.content.ContentResolver;

import f2.z_2;

import java.util.ArrayList;

public final class ProviderContext {
  public final ArrayList list;
  public final ProviderHelper helper;
  public final z_2 store;
  public final ContentResolver resolver;

  /**
   * Assigns the arguments as given, with no null checks or copying.
   */
  public ProviderContext(
      ArrayList arrayList, ProviderHelper providerHelper, z_2 store, ContentResolver contentResolver) {
    helper = providerHelper;
    this.store = store;
    resolver = contentResolver;
    list = arrayList;
  }
}

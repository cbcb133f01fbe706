/*
 * Returns the value that an ObjectStore's values map holds under the given key.
 */
package app.barcode;

import store.ObjectStore;
import store.StoreKey;

public abstract class MapLookup {
  public static final Object lookup(ObjectStore objectStore, StoreKey storeKey) {
    Object value = objectStore.values.get(storeKey);
    return value == null ? null : value;
  }
}

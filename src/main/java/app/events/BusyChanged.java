/*
 * Value event carrying the busy flag that the chat view model reduces. Its equality, hash and text
 * form depend only on that flag, so any two events with the same flag are equal.
 */
package app.events;

public final class BusyChanged implements AppEvent {
   public final boolean value;

   public BusyChanged(boolean value) {
      this.value = value;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BusyChanged)) {
         return false;
      } else {
         return this.value == ((BusyChanged)other).value;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.value);
   }

   public String toString() {
      return "BusyChanged(value=" + this.value + ")";
   }
}

/*
 * Value event that sets or clears the error message. Unlike the other text events it accepts null,
 * which ChatActionHandler passes to clear the error before an upload.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorChanged implements AppEvent {
   public final String value;

   public ErrorChanged(String value) {
      this.value = value;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorChanged)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.value, ((ErrorChanged)other).value);
      }
   }

   public int hashCode() {
      String value = this.value;
      int hash;
      // A null message hashes to 0, which matches equals, where two null messages are equal.
      if (value == null) {
         hash = 0;
      } else {
         hash = value.hashCode();
      }

      return hash;
   }

   public String toString() {
      return new StringBuilder("ErrorChanged(value=").append(this.value).append(")").toString();
   }
}

/*
 * Value event with the room code text, raised when the code is typed, scanned from a QR code or
 * set after room creation. The constructor refuses null, and equality follows the text.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class RoomCodeChanged implements AppEvent {
   public final String value;

   public RoomCodeChanged(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RoomCodeChanged)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.value, ((RoomCodeChanged)other).value);
      }
   }

   public int hashCode() {
      return this.value.hashCode();
   }

   public String toString() {
      return new StringBuilder("RoomCodeChanged(value=").append(this.value).append(")").toString();
   }
}

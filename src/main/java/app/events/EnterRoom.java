/*
 * Value event naming a room code to enter. The code must be non-null at construction, and
 * equality, hash and text form all follow that code.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class EnterRoom implements AppEvent {
   public final String roomCode;

   public EnterRoom(String roomCode) {
      // A null code throws here instead of later in hashCode.
      Intrinsics.checkNotNullParameter(roomCode, "roomCode");
      this.roomCode = roomCode;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EnterRoom)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.roomCode, ((EnterRoom)other).roomCode);
      }
   }

   public int hashCode() {
      return this.roomCode.hashCode();
   }

   public String toString() {
      return new StringBuilder("EnterRoom(roomCode=").append(this.roomCode).append(")").toString();
   }
}

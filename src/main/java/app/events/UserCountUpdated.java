/*
 * Value event carrying the number of users in a room, as reported to the user-count callbacks.
 * Equality and hash follow that count alone.
 */
package app.events;

public final class UserCountUpdated implements AppEvent {
   public final int value;

   public UserCountUpdated(int value) {
      this.value = value;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UserCountUpdated)) {
         return false;
      } else {
         return this.value == ((UserCountUpdated)other).value;
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.value);
   }

   public String toString() {
      return "UserCountUpdated(value=" + this.value + ")";
   }
}

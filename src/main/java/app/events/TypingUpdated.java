/*
 * Value event carrying a typing flag. Equality, hash and text form depend only on that flag, so
 * two events with the same flag are interchangeable.
 */
package app.events;

public final class TypingUpdated implements AppEvent {
   public final boolean isTyping;

   public TypingUpdated(boolean isTyping) {
      this.isTyping = isTyping;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TypingUpdated)) {
         return false;
      } else {
         return this.isTyping == ((TypingUpdated)other).isTyping;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.isTyping);
   }

   public String toString() {
      return "TypingUpdated(isTyping=" + this.isTyping + ")";
   }
}

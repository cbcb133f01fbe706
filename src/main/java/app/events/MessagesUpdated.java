/*
 * Value event carrying the message list passed to ChatActionHandler kind 4. Equality uses the
 * list's own equals, which for java.util.List compares the elements in order.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MessagesUpdated implements AppEvent {
   public final List value;

   public MessagesUpdated(List value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MessagesUpdated)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.value, ((MessagesUpdated)other).value);
      }
   }

   public int hashCode() {
      return this.value.hashCode();
   }

   public String toString() {
      return "MessagesUpdated(value=" + this.value + ")";
   }
}

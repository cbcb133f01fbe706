/*
 * Value event holding the message composer text. The constructor rejects null, and equality and
 * hash follow the text, so identical drafts compare equal.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event carrying the composer text. It is raised through handleAction, not reduce.
 */
public final class ComposerChanged implements AppEvent {
   public final String value;

   public ComposerChanged(String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ComposerChanged)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.value, ((ComposerChanged)other).value);
      }
   }

   public int hashCode() {
      // Needs no null branch, unlike ErrorChanged, because the constructor refuses null.
      return this.value.hashCode();
   }

   public String toString() {
      return new StringBuilder("ComposerChanged(value=").append(this.value).append(")").toString();
   }
}

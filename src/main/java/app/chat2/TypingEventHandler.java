/*
 * Delivers typing notices as a pair of user id and flag. Kind 0 fans them out from the backend to
 * its typing listeners, and any other kind updates a ChatViewModel.
 */
package app.chat2;

import app.events.ChatViewModel;
import app.events.TypingUpdated;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TypingEventHandler implements Function2 {
   public final int kind;
   /**
    * An AndroidChatBackend for kind 0 and a ChatViewModel for every other kind; any other pairing
    * fails the cast.
    */
   public final Object owner;

   public TypingEventHandler(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // Both casts run before the switch, so every kind needs a String and a Boolean.
      String typingUserId = (String) first;
      Boolean typing = (Boolean) second;
      switch(this.kind) {
      case 0:
         {
            Intrinsics.checkNotNullParameter(typingUserId, "typingUserId");
            AndroidChatBackend service = (AndroidChatBackend) this.owner;
            // After disposal the event reaches no listener.
            if (!service.disposed.get()) {
               Iterator iterator = service.typingListeners.iterator();

               while(iterator.hasNext()) {
                  ((Function2) iterator.next()).invoke(typingUserId, typing);
               }
            }

            return kotlin.Unit.INSTANCE;
         }
      default:
         {
            // The flag is unboxed here, so a null value throws.
            boolean isTyping = typing;
            Intrinsics.checkNotNullParameter(typingUserId, "typingUserId");
            ChatViewModel viewModel = (ChatViewModel) this.owner;
            // The current user's own typing is ignored. TypingUpdated carries only the flag, not
            // who is typing.
            if (!typingUserId.equals(viewModel.getState().currentUserId)) {
               viewModel.reduce(new TypingUpdated(isTyping));
            }

            return kotlin.Unit.INSTANCE;
         }
      }
   }
}

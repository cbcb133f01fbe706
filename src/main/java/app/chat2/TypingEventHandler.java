package app.chat2;

import app.events.ChatViewModel;
import app.events.TypingUpdated;

import java.util.Iterator;

/**
 * Kind 0 forwards typing events to the service's room listeners. Any other kind updates a
 * ChatViewModel.
 */
public final class TypingEventHandler implements X4.e {
   public final int kind;
   public final Object owner;

   public TypingEventHandler(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object f(Object first, Object second) {
      String typingUserId = (String) first;
      Boolean typing = (Boolean) second;
      switch(this.kind) {
      case 0:
         {
            Y4.j_2.e(typingUserId, "typingUserId");
            AndroidChatBackend service = (AndroidChatBackend) this.owner;
            // Events arriving after disposal reach no listener.
            if (!service.disposed.get()) {
               Iterator iterator = service.roomListeners.iterator();

               while(iterator.hasNext()) {
                  ((X4.e) iterator.next()).f(typingUserId, typing);
               }
            }

            return K4.o_2.a;
         }
      default:
         {
            // A null Boolean throws NullPointerException when unboxed here.
            boolean isTyping = typing;
            Y4.j_2.e(typingUserId, "typingUserId");
            ChatViewModel viewModel = (ChatViewModel) this.owner;
            // The current user's own typing events are ignored.
            if (!typingUserId.equals(viewModel.getState().currentUserId)) {
               viewModel.reduce(new TypingUpdated(isTyping));
            }

            return K4.o_2.a;
         }
      }
   }
}

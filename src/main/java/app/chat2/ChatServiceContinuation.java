/*
 * Holds the suspended state of persistMessage: the backend it calls, two saved values (host and
 * key), the last resumed result and a label.
 */
package app.chat2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatServiceContinuation extends ContinuationImpl {
   public final AndroidChatBackend service;
   public AndroidChatBackend host;
   public String key;
   public Object result;
   public int label;

   public ChatServiceContinuation(AndroidChatBackend service, ContinuationImpl completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Each resume records the value, sets the top bit of label and calls persistMessage again
      // with null for both arguments, passing this continuation back in.
      this.label |= 0x80000000;
      return this.service.persistMessage(null, null, this);
   }
}

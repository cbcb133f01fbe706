package app.chat2;

public final class ChatServiceContinuation extends Q4.c_2 {
   public final AndroidChatBackend service;
   public AndroidChatBackend host;
   public String key;
   public Object result;
   public int label;

   public ChatServiceContinuation(AndroidChatBackend service, Q4.c_2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object m(Object value) {
      this.result = value;
      // Setting the sign bit of label marks this continuation as resumed, so persistMessage
      // continues from its saved state.
      this.label |= 0x80000000;
      return AndroidChatBackend.persistMessage(this.service, null, null, this);
   }
}

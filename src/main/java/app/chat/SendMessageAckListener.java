package app.chat;

import app.barcode.Logger;
import G5.c_2;
import io.socket.client.Ack;

public final class SendMessageAckListener implements Ack {
    @Override
    public void call(Object[] args) {
        if (args.length == 0) {
            Logger.log("\u00e2\u0161\u00a0\u00ef\u00b8\u008f sendMessage empty ack");
        } else {
            Object arg=args[0];
            // A non-c_2 first argument is logged as null. The ack is only logged and never acted
            // on.
            c_2 response = arg instanceof c_2 ? (c_2) arg : null;
            Logger.log("\u00e2\u0153\u2026 sendMessage ack: " + response);

        }
    }
}

package app.chat;

import app.barcode.Logger;
import org.json.JSONObject;
import io.socket.client.Ack;

public final class SendMessageAckListener implements Ack {
    @Override
    public void call(Object[] args) {
        if (args.length == 0) {
            Logger.log("\u00e2\u0161\u00a0\u00ef\u00b8\u008f sendMessage empty ack");
        } else {
            Object arg=args[0];
            // A non-JSONObject first argument is logged as null. The ack is only logged and never acted
            // on.
            JSONObject response = arg instanceof JSONObject ? (JSONObject) arg : null;
            Logger.log("\u00e2\u0153\u2026 sendMessage ack: " + response);

        }
    }
}

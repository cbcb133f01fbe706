package app.chat;

import app.chat2.P2pInitHandler;
import io.socket.client.Ack;
import java.util.Collections;
import kotlin.collections.ArraysKt;
import org.json.JSONObject;

public final class SendFileAckListener implements Ack {
    public final P2pInitHandler callback;

    public SendFileAckListener(P2pInitHandler callback) {
        this.callback = callback;
    }

    @Override
    public void call(Object[] args) {
        Object arg=ArraysKt.firstOrNull(args);

        JSONObject reply = arg instanceof JSONObject ? (JSONObject) arg : null;
        // A missing or non-JSONObject reply is replaced with one marked "Empty sendFile response", so
        // callback.invoke always gets a non-null reply.
        if (reply == null) {
            reply = new JSONObject(Collections.singletonMap("error", "Empty sendFile response"));
        }
        callback.invoke(reply);
    }
}

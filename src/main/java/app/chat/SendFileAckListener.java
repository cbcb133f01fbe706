package app.chat;

import app.chat2.P2pInitHandler;
import G5.c_2;
import io.socket.client.Ack;

public final class SendFileAckListener implements Ack {
    public final P2pInitHandler callback;

    public SendFileAckListener(P2pInitHandler callback) {
        this.callback = callback;
    }

    @Override
    public void call(Object[] args) {
        Object arg=L4.m_2.o(args);

        c_2 reply = arg instanceof c_2 ? (c_2) arg : null;
        // A missing or non-c_2 reply is replaced with one marked "Empty sendFile response", so
        // callback.handle always gets a non-null reply.
        if (reply == null) {
            reply = new c_2();
            reply.h("Empty sendFile response", "error");
        }
        callback.handle(reply);
    }
}

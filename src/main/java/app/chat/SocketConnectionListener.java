/*
 * Logs socket connection lifecycle events. The event type chosen at construction selects between
 * connect, connect error, runtime error and, for any other value, disconnect. It only writes log
 * lines and changes no state.
 */
package app.chat;

import app.barcode.Logger;
import io.socket.emitter.Emitter;
import kotlin.collections.ArraysKt;

public final class SocketConnectionListener implements Emitter.Listener {
    public final int eventType;

    public SocketConnectionListener(int eventType) {
        this.eventType = eventType;
    }

    @Override
    public void call(Object[] args) {
        switch (eventType) {
            case 0:  // onConnection

                Logger.log("\u00e2\u0153\u2026 Connected to WebSocket at https://api.socket-relay.example/ (path=/socket.io/)");

                break;

            case 1:  // onConnectionError

                // All arguments are joined with " | " and no limit, so a message followed by a
                // code appears as "message | code". With no arguments, "Unknown error" is logged
                // instead.
                Logger.log("\u00e2\u009d\u0152 WebSocket Connection Error: " + ((args.length == 0) ? "Unknown error" : ArraysKt.joinToString(args, " | ", "", "", -1, "...", null)));

                break;

            case 2:  // onRuntimeError

                Logger.log("\u00e2\u009d\u0152 WebSocket Runtime Error: " + ((args.length == 0) ? "Unknown error" : ArraysKt.joinToString(args, " | ", "", "", -1, "...", null)));

                break;

            default:  // onDisconnect
                // Only the first argument is used as the reason, and socket.io's "io server
                // disconnect" reason gets a different log line from every other reason.
                String reason = (args.length == 0) ? "Unknown reason" : args[0].toString();

                Logger.log("\u00e2\u0161\u00a0\u00ef\u00b8\u008f Disconnected from WebSocket: " + reason);
                if ("io server disconnect".equals(reason)) {
                    // the server closed the socket; only an explicit connect() opens it again
                    Logger.log("\u00e2\u203a\u201d Server disconnected socket. Waiting for next explicit connect() call.");
                } else {
                    Logger.log("\u00f0\u0178\u201d\u201e Transport disconnected; waiting for built-in reconnection...");
                }
                break;
        }
    }
}

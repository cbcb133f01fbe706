/*
 * Turns incoming socket events into calls on the manager's handlers. The event type given at
 * construction picks the branch, and the first argument is read as a JSONObject; any other payload
 * is dropped without a handler call. Types 0 and 7 (or any other value) report user counts, 1 to 3
 * forward WebRTC signaling payloads, 4 forwards chat messages tagged with the current room, and 5
 * and 6 report typing changes. Each accepted event is logged before its handler runs.
 */
package app.chat;

import app.barcode.Logger;
import io.socket.emitter.Emitter;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import org.json.JSONException;
import org.json.JSONObject;

public final class SocketEventListener implements Emitter.Listener {
    public final SocketManager manager;

    /**
     * Branch selector for call. Any value other than 0 to 6 is handled as a user joining.
     */
    public final int eventType;

    public SocketEventListener(SocketManager manager, int eventType){
        this.eventType = eventType;
        this.manager = manager;
    }

    @Override
    public void call(Object[] args) {
        // Every branch returns without a handler call when the payload is missing or is not a
        // JSONObject, so no case throws on an empty argument array.
        switch (eventType) {
            case 0: {
                // A missing or non-JSONObject first argument is ignored, and nothing is logged.
                if (args.length != 0) {
                    JSONObject user = args[0] instanceof JSONObject ? (JSONObject) args[0] : null;
                    if (user != null) {
                        // Missing fields fall back to an empty id and a count of 0. For example,
                        // {"userId":"u1"} logs "u1 (Total: 0)" and passes 0 to onUserCount.
                        String userId = user.optString("userId", "");
                        int totalUsers = user.optInt("totalUsers", 0);

                        Logger.log("\u00f0\u0178\u2018\u00a4 User left: " + userId + " (Total: " + totalUsers + ")");
                        manager.onUserCount.invoke(totalUsers);
                    }
                }
                break;
            }
            case 1: {

                // Cases 1 to 3 read the payload through ArraysKt.firstOrNull(args) instead of args[0]. The
                // other cases check args.length first.
                Object arg = ArraysKt.firstOrNull(args);
                JSONObject offer = arg instanceof JSONObject ? (JSONObject) arg : null;
                if (offer != null) {
                    Logger.log("\u00f0\u0178\u201d\u201e p2pOffer received: " + offer);
                    // The offer object is passed on unchanged; the answer and candidate branches
                    // below follow the same pattern with their own handlers.
                    manager.onP2pOffer.invoke(offer);
                }
                break;
            }
            case 2: {
                Object arg = ArraysKt.firstOrNull(args);
                JSONObject answer = arg instanceof JSONObject ? (JSONObject) arg : null;
                if (answer != null) {
                    Logger.log("\u00f0\u0178\u201d\u201e p2pAnswer received: " + answer);
                    manager.onP2pAnswer.invoke(answer);

                }
                break;

            }
            case 3: {

                Object arg = ArraysKt.firstOrNull(args);
                JSONObject candidate = arg instanceof JSONObject ? (JSONObject) arg : null;
                if (candidate != null) {
                    Logger.log("\u00f0\u0178\u00a7\u0160 p2pIceCandidate received: " + candidate);
                    manager.onIceCandidate.invoke(candidate);
                }
                break;

            }
            case 4: {
                if (args.length != 0) {
                    JSONObject message = args[0] instanceof JSONObject ? (JSONObject) args[0] : null;
                    // Messages that arrive while currentRoom is null are dropped, with no log line
                    // and no handler call.
                    if (message != null && manager.currentRoom != null) {
                        // tag the message with the current room code before dispatching
                        try {
                            // put changes the received object itself and replaces any "code" it
                            // already had, so the handler sees the room that was current on
                            // receipt.
                            message.put("code", manager.currentRoom);
                        } catch (JSONException e) {
                            throw new IllegalStateException(e);
                        }

                        Logger.log("\u00f0\u0178\u201c\u00a8 newMessage received: " + message);
                        manager.onNewMessage.invoke(message);
                    }
                }
                break;
            }
            case 5: {
                if (args.length != 0) {
                    JSONObject data = args[0] instanceof JSONObject ? (JSONObject) args[0] : null;
                    if (data != null) {
                        String userId = data.optString("userId", "");
                        // A blank id, such as "" from a missing field or a string of only spaces,
                        // produces no typing update.
                        if (!StringsKt.isBlank(userId)) {
                            Logger.log("\u00e2\u0152\u00a8\u00ef\u00b8\u008f User typing: " + userId);
                            manager.onTyping.invoke(userId, true);
                        }
                    }
                }
                break;
            }
            case 6: {
                if (args.length != 0) {
                    JSONObject data = args[0] instanceof JSONObject ? (JSONObject) args[0] : null;
                    if (data != null) {
                        String userId = data.optString("userId", "");
                        if (!StringsKt.isBlank(userId)) {
                            Logger.log("\u00e2\u0152\u00a8\u00ef\u00b8\u008f User stopped typing: " + userId);
                            // Stopping typing reuses onTyping with false rather than a separate
                            // handler.
                            manager.onTyping.invoke(userId, false);
                        }
                    }
                }
                break;
            }
            default: {
                if (args.length != 0) {
                    JSONObject user = args[0] instanceof JSONObject ? (JSONObject) args[0] : null;
                    if (user != null) {
                        String userId = user.optString("userId", "");
                        int totalUsers = user.optInt("totalUsers", 0);

                        Logger.log("\u00f0\u0178\u2018\u00a4 User joined: " + userId + " (Total: " + totalUsers + ")");
                        // Joins update the count through the same onUserCount handler as leaves,
                        // so the handler cannot tell the two apart.
                        manager.onUserCount.invoke(totalUsers);
                    }
                }
            }
        }
    }
}

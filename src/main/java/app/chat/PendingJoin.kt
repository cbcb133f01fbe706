/*
 * A Runnable that emits joinRoom over the socket, with the room code wrapped in a JSON object and
 * a JoinRoomCallback as the ack. If the socket is null, nothing is emitted and onJoined never
 * runs. If emitting throws, the failure is logged and onJoined gets an object whose error holds
 * the exception message or a fixed fallback text.
 */
package app.chat

import app.barcode.Logger
import org.json.JSONObject

/** Emits joinRoom with the room code; JoinRoomCallback hands the server's reply to onJoined. */
class PendingJoin(
    private val roomCode: String,
    private val socketManager: SocketManager,
    private val onJoined: WebRtcSetupLambda,
) : Runnable {
    override fun run() {
        try {
            socketManager.socket?.emit("joinRoom", JSONObject().put("code", roomCode), JoinRoomCallback(socketManager, roomCode, onJoined))
        } catch (e: Exception) {
            Logger.log("\u274c joinRoom emit error: ${e.message}")
            onJoined.invoke(JSONObject().put("error", e.message ?: "joinRoom emit failed"))
        }
    }
}

/*
 * Handles a socket join-room acknowledgement: the room becomes current only when the reply has no
 * "error" key, and the callback always gets a JSON object.
 */
package app.chat

import app.barcode.Logger
import org.json.JSONObject
import io.socket.client.Ack

class JoinRoomCallback(
    private val socketManager: SocketManager,
    private val roomCode: String,
    private val callback: WebRtcSetupLambda,
) : Ack {
    override fun call(vararg args: Any?) {
        val response =
                if (args.isNotEmpty()) {
                    val response = args[0] as JSONObject
                    Logger.log("\u00e2\u0153\u2026 joinRoom response: $response")
                    if (!response.has("error")) {
                        socketManager.currentRoom = roomCode
                    }
                    response
                } else {
                    Logger.log("\u00e2\u0161\u00a0\u00ef\u00b8\u008f joinRoom empty response")
                    // With no reply arguments, callers see the same "error" shape that a server
                    // failure produces.
                    JSONObject().apply { put("error", "Empty response from server") }
                }

        callback.invoke(response)
    }
}

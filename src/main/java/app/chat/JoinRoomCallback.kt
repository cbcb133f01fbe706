package app.chat

import app.barcode.Logger
import org.json.JSONObject
import y4.a_2

class JoinRoomCallback(
    private val room: RoomState,
    private val roomCode: String,
    private val callback: JoinResultCallback,
) : a_2 {
    override fun a(args: Array<Any?>) {
        val response =
                if (args.isNotEmpty()) {
                    val response = args[0] as JSONObject
                    Logger.log("\u00e2\u0153\u2026 joinRoom response: $response")
                    // The room code is stored only when the reply has no "error" key.
                    if (!response.has("error")) {
                        room.currentRoomCode = roomCode
                    }
                    response
                } else {
                    Logger.log("\u00e2\u0161\u00a0\u00ef\u00b8\u008f joinRoom empty response")
                    // An empty reply becomes an error object, so the callback always receives a
                    // JSONObject.
                    JSONObject().apply { put("error", "Empty response from server") }
                }

        callback.invoke(response)
    }
}

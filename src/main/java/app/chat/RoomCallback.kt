/*
 * Acknowledges both leave-room and create-room requests, chosen by kind, keeping
 * socketManager.currentRoom in step with the reply before passing a result to the handler.
 */
package app.chat

import app.barcode.Logger
import org.json.JSONObject
import io.socket.client.Ack

/**
 * kind KIND_LEAVE handles a leave reply; any other value handles a create-room reply. Both cast
 * callback to ChatActionHandler.
 */
class RoomCallback(
    private val socketManager: SocketManager,
    private val callback: Function1<*, *>,
    private val kind: Int,
) : Ack {
    override fun call(vararg objs: Any?) {
        when (kind) {
            KIND_LEAVE -> {
                // The current room is cleared even when the reply is empty or not JSON; in that
                // case the handler is never called.
                socketManager.currentRoom = null
                val response = if (objs.isNotEmpty()) objs[0] as? JSONObject else null
                response?.let {
                    Logger.log("\u00e2\u0153\u2026 leaveRoom response: $it")
                    (callback as ChatActionHandler).invoke(it)
                }
            }
            else ->
                    (callback as ChatActionHandler).invoke(
                            if (objs.isNotEmpty()) {
                                val response = objs[0] as JSONObject
                                val code = response.optString("code", "")
                                Logger.log("\u00e2\u0153\u2026 createRoom response: code=$code")
                                // A blank or missing code leaves the current room unchanged, but
                                // the handler still receives the empty string, e.g. {"code":""}
                                // yields "".
                                if (!code.isBlank()) {
                                    socketManager.currentRoom = code
                                }
                                code
                            } else {
                                Logger.log("\u00e2\u0161\u00a0\u00ef\u00b8\u008f createRoom empty response")
                                ""
                            }
                    )
        }
    }

    private companion object {
        /**
         * Any kind other than 0 takes the create-room branch.
         */
        const val KIND_LEAVE = 0
    }
}

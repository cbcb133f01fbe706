/*
 * Sends files over WebRTC data channels and tracks live sessions in a concurrent map keyed by
 * transfer ID. sendFile writes a JSON metadata message, then index-prefixed chunks with
 * back-pressure, then waits for the buffer to drain before cleanup. Presence in the map marks a
 * session as live, so a removed session is neither failed nor cleaned up again.
 */
package app.chat

import android.content.Context
import android.util.Log
import app.chat2.MessageEventHandler
import app.chat2.ServiceHolder
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import org.webrtc.DataChannel
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription

class WebRtcTransferManager(
    context: Context,
    @JvmField
    internal val scope: CoroutineScope,
    @JvmField
    internal val fetchIceServers: MessageEventHandler,
    @JvmField
    internal val signalingHolder: ServiceHolder,
    @JvmField
    internal val storageHolder: ServiceHolder,
) {
    @JvmField
    internal val appContext = context.applicationContext
    @JvmField
    val transfers = ConcurrentHashMap<String, TransferSession>()
    @JvmField
    @Volatile internal var peerConnectionFactory: PeerConnectionFactory? = null

    suspend fun sendFile(transfer: TransferSession) {
        val channel =
                transfer.dataChannel
                ?: run {
                    // The error reaches onOutgoingFailed only if the session is still registered,
                    // and the send ends before any metadata is written.
                    failTransfer(transfer, IllegalStateException("No DataChannel for transfer"))
                    return
                }

        val bytes = transfer.outgoingBytes
        // Ceiling division: 150,000 bytes gives (150000 + 65535) / 65536 = 3 chunks; an empty file
        // gives 0, so only metadata is sent.
        val totalChunks = (bytes.size + TRANSFER_CHUNK_SIZE - 1) / TRANSFER_CHUNK_SIZE

        val metadata =
                JSONObject().apply {
                    put("type", "metadata")
                    put("senderId", transfer.senderId)
                    put("roomCode", transfer.roomCode)
                    put("fileName", transfer.fileName)
                    put("fileType", transfer.mimeType)
                    put("fileSize", bytes.size)
                    put("totalChunks", totalChunks)
                }

        val metaBytes = metadata.toString().toByteArray(Charsets.UTF_8)
        channel.send(DataChannel.Buffer(ByteBuffer.wrap(metaBytes), false))
        transfer.onOutgoingProgress?.invoke(0L, bytes.size.toLong())

        var offset = 0
        var chunkIndex = 0
        while (offset < bytes.size) {
            // Back off while the channel's send buffer is full.
            val maxBuffered = 1_000_000L
            // The check runs before each chunk, so the buffer can pass the limit by at most one
            // chunk plus its index.
            while (channel.bufferedAmount() > maxBuffered) delay(8L)

            val end = minOf(offset + TRANSFER_CHUNK_SIZE, bytes.size)
            // copyOfRange excludes end, so the last chunk is shorter; for 150,000 bytes the third
            // covers 131,072 to 150,000, or 18,928 bytes.
            val chunk = bytes.copyOfRange(offset, end)
            // Each chunk is prefixed with its little-endian index.
            val out =
                    ByteBuffer.allocate(4 + chunk.size).order(ByteOrder.LITTLE_ENDIAN).putInt(chunkIndex).put(chunk)
            // flip moves the position back to 0 and sets the limit to 4 + chunk.size, so send
            // reads the index and payload instead of an empty remainder.
            out.flip()

            channel.send(DataChannel.Buffer(out, false))
            chunkIndex++
            offset = end
            transfer.onOutgoingProgress?.invoke(offset.toLong(), bytes.size.toLong())
        }

        // Taken out of transfers before the wait, so the receiver closing the channel once it has
        // every chunk can no longer fail the finished transfer (and start an upload). Closing the
        // connection drops what the channel still buffers, so it is removed once that is sent (or
        // when the wait is cancelled).
        val taken = transfers.remove(transfer.transferId)
        try {
            // The wait stops once the buffer drains or the channel leaves OPEN; a missing entry,
            // already failed or removed, skips it entirely.
            while (taken != null && channel.bufferedAmount() > 0 && channel.state() == DataChannel.State.OPEN) delay(8L)
        } finally {
            // Putting the session back lets removeTransfer find it and close its timeout job,
            // channel and connection once.
            if (taken != null) transfers[taken.transferId] = taken
            removeTransfer(transfer.transferId)
        }
        // Reached after cleanup unless the wait was cancelled, which rethrows from the finally
        // block.
        transfer.onOutgoingProgress?.invoke(bytes.size.toLong(), bytes.size.toLong())
        transfer.onOutgoingComplete?.invoke()
    }

    fun removeTransfer(transferId: String) {
        // Returning on a missing ID keeps a second removal from cancelling or closing anything
        // again.
        val transfer = transfers.remove(transferId) ?: return
        transfer.timeoutJob?.cancel()
        transfer.timeoutJob = null
        runCatching { transfer.dataChannel?.close() }
        runCatching { transfer.peerConnection?.close() }
    }
    fun failTransfer(transfer: TransferSession, throwable: IllegalStateException) {
        // A finished or already failed transfer is not failed again: closing its channel and
        // connection reports CLOSED and DISCONNECTED, which must not start a second (upload) send.
        if (!transfers.containsKey(transfer.transferId)) return
        Log.w("WebRtcMediaTransfer", "Transfer ${transfer.transferId} failed: ${throwable.message}")
        transfer.onOutgoingFailed?.invoke(throwable)
        println("\u00e2\u0161\u00a0\u00ef\u00b8\u008f P2P transfer failed (${transfer.transferId}): ${throwable.message}")
        removeTransfer(transfer.transferId)
    }

    companion object {
        private const val TRANSFER_CHUNK_SIZE = 65536
        @JvmField
        @Volatile internal var webRtcInitFailed = false
        @JvmField
        @Volatile internal var webRtcReady = false
        @JvmField val initializer = WebRtcInitializer()

        @JvmStatic
        fun parseSessionDescription(json: JSONObject): SessionDescription? {
            val type = json.optString("type", "").lowercase(Locale.ROOT)
            val sdp = json.optString("sdp", "")
            if (type.isBlank() || sdp.isBlank()) return null
            // An unrecognised type makes fromCanonicalForm throw, which runCatching turns into
            // null, the same result as a blank field.
            return runCatching { SessionDescription(SessionDescription.Type.fromCanonicalForm(type), sdp) }.getOrNull()
        }
    }
}

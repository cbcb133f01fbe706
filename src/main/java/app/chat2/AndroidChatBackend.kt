/*
 * Holds the Android-side chat state and connects storage, network and peer transfer: one Room
 * database, one Retrofit API, a socket manager fed with handlers built on this backend, and a
 * WebRTC transfer manager created on first request. Outgoing text goes through sendMessage, which
 * queues a pending self-echo for the room, emits over the socket when connected and stores a local
 * copy through persistMessage. uploadImage writes the bytes to a cache temp file, uploads it on
 * the IO scope and, on success, calls sendMessage with the returned URL. disconnect runs once,
 * guarded by disposed, and afterwards joinRoom, sendMessage, uploadImage, observeUserCount and
 * getOrCreateTransferManager return early.
 */
package app.chat2

import android.content.Context
import android.util.Log
import androidx.room.Room
import app.events.BusyChanged
import app.events.ChatActionHandler
import app.events.ErrorChanged
import app.events.MediaTransferProgressChanged
import app.events.UploadProgressHandler
import app.barcode.Logger
import app.legal.ui.MessageEntityMapper
import app.model.Cancellable
import app.model.MessageType
import app.settings.ServerSetting
import app.chat.ApiService
import app.chat.Message
import app.chat.PendingJoin
import app.chat.SendMessageAckListener
import app.chat.SocketManager
import app.chat.WebRtcSetupLambda
import app.chat.WebRtcTransferManager
import com.google.gson.Gson
import com.m_dev.mchat.db.AppDatabase
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONObject
import org.webrtc.PeerConnectionFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AndroidChatBackend(context: Context) {

    /**
     * Only the application context is kept, so the backend does not hold on to an activity passed
     * in as the context.
     */
    private val appContext = context.applicationContext

    // Shared database instance, created once and cached on the companion.
    internal val database: AppDatabase = AppDatabase.INSTANCE ?: synchronized(AppDatabase) {
        // With fallbackToDestructiveMigration, a schema version mismatch drops and recreates the
        // tables, so stored messages are lost instead of the open failing.
        Room.databaseBuilder(appContext.applicationContext, AppDatabase::class.java, "mchat_database")
            .fallbackToDestructiveMigration()
            .build()
            .also { AppDatabase.INSTANCE = it }
    }

    /**
     * SupervisorJob keeps one failed job, such as a persist, from cancelling its siblings. The IO
     * dispatcher suits the blocking file, Room and Retrofit execute calls, and disconnect cancels
     * this scope.
     */
    @JvmField
    internal val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Peer-to-peer transfer manager (WebRTC), created on demand. */
    var transferManager: WebRtcTransferManager? = null
        /**
         * Only getOrCreateTransferManager assigns a manager, and disconnect sets it back to null.
         */
        private set

    /**
     * Files written by saveTempFile use this prefix, and clearCacheFiles deletes only files that
     * carry it.
     */
    @JvmField
    internal val filePrefix = "p2p_"

    private val maxCacheFiles = 40
    /**
     * Together with maxCacheFiles, this limits the cached files of both prefixes to 40 files and
     * 200 MiB (209,715,200 bytes).
     */
    private val maxCacheBytes = 200L * 1024L * 1024L

    @JvmField
    internal val uploadPrefix = "upload_"

    /**
     * Built once, at construction. ServerSetting.url is given the default address to resolve the
     * base URL.
     */
    @JvmField
    internal val api: ApiService = run {
        // 1. Build OkHttp
        val okHttpClient = OkHttpClient()

        // 2. Build Retrofit
        val retrofit = Retrofit.Builder()
            .baseUrl(ServerSetting.url("https://api.chat-backend.example/"))
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .client(okHttpClient)
            .build()

        // 3. Create the service implementation
        retrofit.create(ApiService::class.java)
    }

    /** Registered listeners. */
    @JvmField
    internal val typingListeners = LinkedHashSet<Any>()
    /**
     * Keeps insertion order; adding the same listener twice stores it once, and the Cancellable
     * from observeUserCount removes it.
     */
    @JvmField
    internal val userCountListeners = LinkedHashSet<(Int) -> Unit>()

    /**
     * Flips from false to true only in disconnect, and compareAndSet makes a second disconnect
     * return at once.
     */
    @JvmField
    internal val disposed = AtomicBoolean(false)

    private val reconnectDelay = 300

    private val maxRecords = 600
    /**
     * pageSize exposes the same 600 rows that trimming keeps per room.
     */
    val pageSize = maxRecords
    /**
     * Number of persists in a room between two trims.
     */
    private val cleanupThreshold = 40

    /**
     * Per room code, the number of messages persisted since the last trim.
     */
    @JvmField
    internal val messageCounts = ConcurrentHashMap<String, Int>()

    @JvmField
    internal val seenKeyQueue = ArrayDeque<String>()

    /**
     * disconnect clears seenKeys and seenKeyQueue together while holding the seenKeys lock.
     */
    @JvmField
    internal val seenKeys = HashSet<String>()

    @JvmField
    internal val maxSeenKeys = 256

    /**
     * Per room, a queue of messages sent from here, oldest first. sendMessage drops entries older
     * than messageTtlMs before it appends.
     */
    @JvmField
    internal val pendingEchoesByRoom = mutableMapOf<String, ArrayDeque<PendingSelfEcho>>()

    @JvmField
    internal val messageTtlMs = 15_000L

    /**
     * Every handler is given this backend, and all but the typing handler also get an index after
     * it.
     */
    @JvmField
    internal val socketManager = SocketManager(
        MessageEventHandler(this, 0),
        TypingEventHandler(0, this),
        MessageEventHandler(this, 1),
        MessageEventHandler(this, 2),
        MessageEventHandler(this, 3),
        MessageEventHandler(this, 4)
    )

    init {

        // The trim runs on the IO scope so construction does not wait on listing files, and
        // runCatching swallows any file error.
        scope.launch {
            runCatching { trimCacheFiles() }
        }
    }

    // --- persist message to Room ------------------------------------------

    suspend fun persistMessage(currentRoomCode: String, message: Message) {
        val dao = database.messageDao()
        val entity = MessageEntityMapper.toEntity(message, currentRoomCode)

        // The insert happens before the counter moves, so a failed insert throws out of this
        // method without counting.
        dao.insertMessage(entity)

        // The count lives in memory only, so it restarts at zero for a new backend and after
        // disconnect. merge counts in one step, as persists of several messages run in parallel.
        val currentCount = messageCounts.merge(currentRoomCode, 1, Int::plus)!!

        // Example: the 40th persist into a room resets its count to 0 and trims that room to 600
        // rows; the next trim comes 40 persists later.
        if (currentCount >= cleanupThreshold) {
            messageCounts[currentRoomCode] = 0

            dao.trimMessages(currentRoomCode, maxRecords)

        }
    }

    // --- cache files ------------------------------------------------------

    fun trimCacheFiles() {
        val dir = appContext.cacheDir
        // listFiles returns null when the cache directory can't be listed, and then nothing is
        // trimmed.
        val children = dir.listFiles { f -> f.name.startsWith(filePrefix) || f.name.startsWith(uploadPrefix) }
            ?: return

        val sorted = children.sortedByDescending { it.lastModified() }
        var bytes = 0L
        val keep = ArrayList<File>()
        // Walks from newest to oldest and keeps a file only if both limits still hold. With files
        // of 150, 80 and 30 MiB, newest first, 150 is kept, 80 is skipped (230 > 200) and 30 is
        // kept (total 180).
        for (f in sorted) {
            val total = f.length() + bytes
            if (keep.size < maxCacheFiles && total <= maxCacheBytes) {
                keep.add(f)
                bytes = total
            }
        }
        // Every file not picked to keep is deleted, oldest ones included. A failed delete is
        // ignored and the loop goes on.
        for (f in sorted.asSequence().filterNot { it in keep }) {
            try {
                f.delete()
            } catch (_: Throwable) {
            }
        }
    }

    fun clearCacheFiles() {
        val dir = appContext.cacheDir
        // Removes every file with the p2p_ prefix whatever its age or size; upload_ files are left
        // to trimming and to uploadImage.
        val children = dir.listFiles { f -> f.name.startsWith(filePrefix) } ?: return
        for (f in children) {
            try {
                f.delete()
            } catch (_: Throwable) {
            }
        }
    }

    fun disconnect() {
        if (!disposed.compareAndSet(false, true)) return

        println("🔌 AndroidChatBackend.disconnect()")

        // Listeners and per-room state are cleared first, so the counters and echo queues restart
        // empty if a new backend is built.
        typingListeners.clear()
        userCountListeners.clear()
        messageCounts.clear()
        pendingEchoesByRoom.clear()

        synchronized(seenKeys) {
            seenKeyQueue.clear()
            seenKeys.clear()
        }

        println("  ✓ Cleared all observers")

        // Every open transfer is removed before the PeerConnectionFactory is disposed. The host
        // keys are copied to a list first, so removal does not change the map being walked.
        transferManager?.let { manager ->
            manager.transfers.keys.toList().forEach { host ->
                manager.removeTransfer(host)
            }
            manager.peerConnectionFactory?.dispose()
            manager.peerConnectionFactory = null
        }
        transferManager = null
        println("  âœ“ P2P transfer manager released")

        // SocketManager owns `socket` directly; clean it up here.
        try {
            // The generation counter is bumped and any connect thread is interrupted before the
            // socket itself is dropped.
            socketManager.waitGeneration.incrementAndGet()
            socketManager.connectThread?.interrupt()
            socketManager.connectThread = null

            // Each off removes that event's listeners, so no late event reaches the handlers of a
            // disposed backend.
            socketManager.socket?.off("connect")
            socketManager.socket?.off("connect_error")
            socketManager.socket?.off("error")
            socketManager.socket?.off("disconnect")
            socketManager.socket?.off("newMessage")
            socketManager.socket?.off("userTyping")
            socketManager.socket?.off("userStopTyping")
            socketManager.socket?.off("userJoined")
            socketManager.socket?.off("userLeft")
            socketManager.socket?.off("p2pOffer")
            socketManager.socket?.off("p2pAnswer")
            socketManager.socket?.off("p2pIceCandidate")

            socketManager.socket?.disconnect()
            socketManager.socket = null
            socketManager.currentRoom = null
            Logger.log("ðŸ”Œ WebSocket disconnected and cleaned up")
        } catch (e: Exception) {
            Logger.log("\u00e2\u0161\u00a0\u00ef\u00b8\u008f Error during disconnect: ${e.message}")
        }
        println("  âœ“ WebSocket disconnected")

        // trimCacheFiles first applies the limits to both prefixes, then clearCacheFiles removes
        // every remaining p2p_ file, so only upload_ files within the limits stay.
        runCatching {
            trimCacheFiles()
            clearCacheFiles()
        }

        // The scope is cancelled last, after the transfer manager that was given this scope has
        // been released.
        scope.cancel(null)
        println("  âœ“ Coroutine scope cancelled")

        println("âœ… AndroidChatBackend fully disconnected and cleaned up")
    }

    fun getOrCreateTransferManager(): WebRtcTransferManager? {
        // Fast path without locking. The check is repeated under the lock so two callers can't
        // each build a manager.
        transferManager?.let { return it }
        return synchronized(this) {
            if (transferManager != null) {
                return@synchronized transferManager
            }
            if (disposed.get()) {
                return@synchronized null
            }
            // runCatching also catches Errors, so a missing WebRTC native library
            // (UnsatisfiedLinkError) is logged and gives null. transferManager stays null, so a
            // later call tries again.
            val created = runCatching {
                WebRtcTransferManager(
                    context = appContext,
                    scope = scope,
                    fetchIceServers = MessageEventHandler(this, 5),
                    signalingHolder = ServiceHolder(this),
                    storageHolder = ServiceHolder(this),
                )
            }.getOrElse { error ->

                if (error is UnsatisfiedLinkError) {
                    Log.e("AndroidChatBackend", "WebRTC native library unavailable on this device: ${error.message}")
                } else {
                    Log.e("AndroidChatBackend", "Unable to create WebRtcMediaTransferManager: ${error.message}")
                }
                null
            }
            if (created != null) transferManager = created
            created
        }
    }


    fun joinRoom(roomCode: String, onResult: (Result<Unit>) -> Unit) {

        if (disposed.get()) {
            // When disposed, the failure is sent to onResult at once, on the caller's thread.
            onResult(Result.failure(IllegalStateException("Backend is disposed")))
            return
        }

        println("\u00f0\u0178\u201c\u008d AndroidChatBackend.joinRoom($roomCode)")


        val onJoined = WebRtcSetupLambda(this, onResult, roomCode)

        val pendingJoin = PendingJoin(roomCode, socketManager, onJoined)

        // Fast-path: socket is already live, fire join immediately.
        if (socketManager.socket?.connected() == true) {
            // When the socket is already connected, the join runs right away on the calling
            // thread.
            pendingJoin.run()
            return
        }

        // Slow-path: socket is not ready; start reconnection and queue join.
        Logger.log("\u00e2\u008f\u00b3 Socket not ready, requesting reconnect before join...")
        socketManager.connect()
        // Otherwise a connect is started and the join is handed to waitForConnection as its
        // callback.
        SocketManager.waitForConnection(socketManager) { pendingJoin.run() }

    }

    fun observeUserCount(listener: (Int) -> Unit): Cancellable {
        // After dispose the listener is not registered, and the returned Cancellable does nothing.
        if (disposed.get()) return Cancellable { }
        userCountListeners.add(listener)

        // Return a Cancellable so caller can remove listener
        return Cancellable { userCountListeners.remove(listener) }
    }


    fun saveTempFile(originalName: String, bytes: ByteArray): String {
        // Each character other than a letter, digit, dot, underscore or hyphen becomes an
        // underscore, so "my photo (1).jpg" turns into "my_photo__1_.jpg".
        val safe = Pattern.compile("[^a-zA-Z0-9._-]").matcher(originalName).replaceAll("_")
        val dir = appContext.cacheDir
        val f = File(dir, filePrefix + System.currentTimeMillis() + "_" + safe)

        // A write error is swallowed, and the same URI is returned either way.
        runCatching {
            f.writeBytes(bytes)
        }

        // The new file is the newest, so trimming keeps it unless it alone exceeds 200 MiB.
        runCatching { trimCacheFiles() }

        return f.toURI().toString()
    }

    fun sendMessage(roomCode: String, senderId: String, content: String, type: MessageType) {
        if (disposed.get()) return  // ✅ guard

        // Only IMAGE is sent as "image"; every other MessageType goes out as "text".
        val netType = if (type == MessageType.IMAGE) "image" else "text"
        // The same id goes into the local message, the pending echo and the clientMessageId field.
        val tempId = "local-${UUID.randomUUID()}"

        val tempMessage = Message(
            System.currentTimeMillis(),
            tempId,
            senderId,
            content,
            netType
        )

        val json = JSONObject().apply {
            put("sender", senderId)
            put("text", content)
            put("timestamp", tempMessage.timestamp)
            put("type", netType)
            put("code", roomCode)
            put("clientMessageId", tempId)
        }

        val history = pendingEchoesByRoom.getOrPut(roomCode) {

            ArrayDeque()

        }

        val now = System.currentTimeMillis()

        // Entries are appended in time order, so pruning stops at the first one still within the
        // TTL. With now at 100,000, an entry at 80,000 (20,000 > 15,000) is removed, and one at
        // 90,000 stops the loop.
        while (history.isNotEmpty()) {

            val oldest = history.first()

            if (now - oldest.timestamp > messageTtlMs) {

                history.removeFirst()

            } else {

                break

            }

        }

        history.addLast(

            PendingSelfEcho(

                tempMessage.timestamp,

                tempMessage.messageId ?: "",

                tempMessage.senderId,

                tempMessage.content,

                tempMessage.type

            )

        )
        // Safety check before emitting
        if (socketManager.socket?.connected() == true) {
            try {
                socketManager.socket?.emit("sendMessage", json, SendMessageAckListener())
            } catch (e: Exception) {
                Logger.log("\u00e2\u009d\u0152 sendMessage emit error: ${e.message}")
            }
        } else {
            Logger.log("\u00e2\u009d\u0152 Socket not connected when trying to send message")
        }

        // The message is persisted whether or not the emit took place.
        scope.launch { persistMessage(roomCode, tempMessage) }
    }

    fun uploadImage(
        roomCode: String,
        senderId: String,
        fileName: String,
        mimeType: String,
        bytes: ByteArray,
        onMode: ChatActionHandler,
        onProgress: UploadProgressHandler,
        onDone: ChatActionHandler
    ) {
        // Every failure path reports through this viewModel: busy off, progress cleared, then an
        // error message.
        val viewModel = onDone.viewModel

        if (disposed.get()) {

            viewModel.reduce(BusyChanged(false))
            viewModel.reduce(
                MediaTransferProgressChanged(
                    null,
                    null,
                    null
                )
            )
            val err = IllegalStateException("Backend is disposed")
            viewModel.reduce(ErrorChanged(err.message ?: "Image upload failed"))
            return

        }

        // Sanitize filename
        val safe = Pattern.compile("[^a-zA-Z0-9._-]").matcher(fileName).replaceAll("_")
        // createTempFile adds a random part after the prefix, so the name has the form
        // upload_<random>_<safe>.
        val tmp = runCatching { File.createTempFile(uploadPrefix, "_$safe", appContext.cacheDir) }
            .getOrElse { err ->

                viewModel.reduce(BusyChanged(false))
                viewModel.reduce(
                    MediaTransferProgressChanged(
                        null,
                        null,
                        null
                    )
                )
                viewModel.reduce(ErrorChanged(err.message ?: "Image upload failed"))
                return

            }

        // If the write fails, the error is reported and the temp file is deleted before returning.
        val write = runCatching { tmp.writeBytes(bytes) }

        write.exceptionOrNull()?.let { err ->

            viewModel.reduce(BusyChanged(false))
            viewModel.reduce(
                MediaTransferProgressChanged(
                    null,
                    null,
                    null
                )
            )
            viewModel.reduce(ErrorChanged(err.message ?: "Image upload failed"))
            runCatching { tmp.delete() }
            return

        }

        val mediaType = mimeType.toMediaTypeOrNull()

        val body = tmp.asRequestBody(mediaType)

        // The form field is "file", and the part carries the temp file's name.
        val part = MultipartBody.Part.createFormData("file", tmp.name, body)

        // Upload on the backend scope
        scope.launch {
            val uploadViewModel = onDone.viewModel

            uploadViewModel.reduce(BusyChanged(true))

            // execute() blocks the IO thread. runCatching catches network failures, and body() is
            // null for a non-success response.
            val response = runCatching { api.uploadFile(part).execute().body() }

            // The temp file is deleted after the request, whether it succeeded or failed.
            runCatching { tmp.delete() }

            uploadViewModel.reduce(BusyChanged(false))
            uploadViewModel.reduce(
                MediaTransferProgressChanged(
                    null,
                    null,
                    null
                )
            )

            // A failed call, a null body or missing data all give a null URL. The message then
            // comes from the exception or falls back to the default text.
            val fileUrl = response.getOrNull()?.data?.fileUrl
            if (fileUrl == null) {
                uploadViewModel.reduce(ErrorChanged(response.exceptionOrNull()?.message ?: "Image upload failed"))
                return@launch
            }

            // On success, the URL is sent as an IMAGE message, which then follows the sendMessage
            // path of pending echo, emit and persist.
            sendMessage(roomCode, senderId, fileUrl, MessageType.IMAGE)
        }

    }

}

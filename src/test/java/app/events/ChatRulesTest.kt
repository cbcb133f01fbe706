package app.events

import androidx.test.core.app.ApplicationProvider
import app.chat.RoomCodes
import app.chat2.AndroidChatBackend
import app.chat2.MessageEventHandler
import app.model.MessageType
import com.m_dev.mchat.db.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the chat jobs rest on: self-echo and duplicate suppression, QR payloads, the reducer. */
@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {
    private lateinit var backend: AndroidChatBackend
    private lateinit var vm: ChatViewModel

    @Before
    fun offline() {
        AppDatabase.INSTANCE = null
        backend = AndroidChatBackend(ApplicationProvider.getApplicationContext())
        vm = ChatViewModel("user-a", backend)
    }

    @After
    fun dispose() = backend.disconnect()

    private fun storedTexts() = runBlocking { backend.database.messageDao().observeMessages(10, "123456").first().map { it.content } }

    @Test
    fun ownEchoAndRepeatedMessagesAreStoredOnce() {
        backend.sendMessage("123456", "user-a", "mine", MessageType.TEXT)
        val sent = backend.roomHistories["123456"]!!.first()
        val incoming = MessageEventHandler(backend, 0)
        incoming.invoke(JSONObject(mapOf("code" to "123456", "sender" to "user-a", "text" to "mine", "id" to sent.clientMessageId, "clientMessageId" to sent.clientMessageId, "timestamp" to sent.timestamp)))
        repeat(2) { incoming.invoke(JSONObject(mapOf("code" to "123456", "sender" to "user-b", "text" to "theirs", "id" to "srv-1", "timestamp" to sent.timestamp + 1))) }
        val end = System.currentTimeMillis() + 5_000
        while (storedTexts().size < 2 && System.currentTimeMillis() < end) Thread.sleep(20)
        Thread.sleep(200)
        assertEquals(listOf("theirs", "mine"), storedTexts())
    }

    @Test
    fun aTypedJoinLinkBecomesItsCodeAndAnInvalidScanIsAnError() {
        backend.disconnect()
        vm.handleAction(RoomCodeChanged(RoomCodes.encode("654321")))
        vm.handleAction(JoinRoomRequested)
        assertEquals("654321", vm.state.roomCodeInput)
        assertEquals("Backend is disposed", vm.state.errorMessage)
        ChatActionHandler(vm, 7).invoke("https://example.org/not-a-room")
        assertEquals("Invalid QR code. Please scan a valid MChat room QR.", vm.state.errorMessage)
    }

    @Test
    fun codeFieldIsTrimmedAndAnEmptyJoinAsksForACode() {
        vm.reduce(JoinRoomRequested)
        assertEquals("Room code is required", vm.state.errorMessage)
        vm.reduce(RoomCodeChanged(" 123456 "))
        assertEquals("123456", vm.state.roomCodeInput)
        assertEquals(null, vm.state.errorMessage)
        vm.reduce(CreateRoomRequested)
        assertEquals(true, vm.state.isBusy)
    }

    @Test
    fun roomStateCountsAtLeastOneAndLeavingKeepsTheCode() {
        vm.reduce(EnterRoom("123456"))
        vm.reduce(UserCountUpdated(0))
        assertEquals(1, vm.state.connectedUsers)
        vm.reduce(UserCountUpdated(3))
        vm.reduce(ComposerChanged("hi"))
        vm.reduce(TypingUpdated(true))
        vm.reduce(SendMessageRequested)
        assertEquals(listOf("", false, 3), listOf(vm.state.composerText, vm.state.isRemoteTyping, vm.state.connectedUsers))
        vm.reduce(LeaveRoomRequested)
        assertEquals(listOf(LobbyRoute, "123456", 1), listOf(vm.state.route, vm.state.roomCodeInput, vm.state.connectedUsers))
    }

    @Test
    fun transferProgressClearsButKeepsTheMode() {
        vm.reduce(MediaTransferProgressChanged(0.5f, "Uploading a.jpg", "P2P"))
        vm.reduce(MediaTransferProgressChanged(null, null, null))
        assertEquals(listOf(null, null, "P2P"), listOf(vm.state.mediaTransferProgress, vm.state.mediaTransferLabel, vm.state.mediaTransferMode))
    }
}

/*
 * Checks chat rules against a real AndroidChatBackend under Robolectric. offline() gives each test
 * a fresh backend and view model, and dispose() disconnects the backend afterwards. The duplicate
 * test feeds a MessageEventHandler directly and reads the stored rows back through the DAO's flow.
 * The socket test needs the stub server. The reducer test only calls reduce and reads state.
 */
package app.events

import androidx.test.core.app.ApplicationProvider
import app.chat2.AndroidChatBackend
import app.chat2.MessageEventHandler
import com.m_dev.mchat.StubServer
import com.m_dev.mchat.await
import com.m_dev.mchat.db.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the chat jobs rest on beyond what the screens show: a repeated message is stored once; the reducer's floors and trims; one socket at a time. */
@RunWith(RobolectricTestRunner::class)
class ChatRulesTest {
    private lateinit var backend: AndroidChatBackend
    private lateinit var vm: ChatViewModel

    @Before
    fun offline() {
        // Cleared before the backend is built, so the backend opens its database afresh instead of
        // taking one an earlier test left behind.
        AppDatabase.INSTANCE = null
        backend = AndroidChatBackend(ApplicationProvider.getApplicationContext())
        vm = ChatViewModel("user-a", backend)
    }

    @After
    fun dispose() = backend.disconnect()

    /**
     * Blocks for the first emission of room 123456's message flow and keeps only the texts.
     */
    private fun storedTexts() = runBlocking { backend.database.messageDao().observeMessages(10, "123456").first().map { it.content } }

    @Test
    fun aMessageTheServerSendsTwiceIsStoredOnce() {
        val incoming = MessageEventHandler(backend, 0)
        // Both calls carry the same id srv-1, so the second is a repeat of the first.
        repeat(2) { incoming.invoke(JSONObject(mapOf("code" to "123456", "sender" to "user-b", "text" to "theirs", "id" to "srv-1"))) }
        await("the stored message") { storedTexts().isNotEmpty() }
        // The first row is already there; the pause gives a second row time to land, so a
        // duplicate would show in the assertion.
        Thread.sleep(200)
        assertEquals(listOf("theirs"), storedTexts())
    }

    @Test
    fun aSecondConnectClosesTheSocketThatWasStillConnecting() {
        StubServer.start()
        val manager = backend.socketManager
        manager.connect()
        // Kept so the earlier socket can be checked once the second connect has replaced it.
        val first = manager.socket
        manager.connect()
        await("the new socket") { manager.socket.connected() }
        Thread.sleep(300)
        assertFalse(first.connected())
    }

    @Test
    fun theCodeIsTrimmedTheCountNeverFallsBelowOneAndAClearedTransferKeepsItsMode() {
        // Worked through: " 123456 " becomes "123456", a count of 0 is raised to 1, leaving with 3
        // users resets the count to 1, and nulls clear progress and label but leave the mode
        // "P2P".
        vm.reduce(RoomCodeChanged(" 123456 "))
        assertEquals("123456", vm.state.roomCodeInput)
        vm.reduce(EnterRoom("123456"))
        vm.reduce(UserCountUpdated(0))
        assertEquals(1, vm.state.connectedUsers)
        vm.reduce(UserCountUpdated(3))
        vm.reduce(LeaveRoomRequested)
        assertEquals(1, vm.state.connectedUsers)
        vm.reduce(MediaTransferProgressChanged(0.5f, "Uploading a.jpg", "P2P"))
        vm.reduce(MediaTransferProgressChanged(null, null, null))
        assertEquals(listOf(null, null, "P2P"), listOf(vm.state.mediaTransferProgress, vm.state.mediaTransferLabel, vm.state.mediaTransferMode))
    }
}

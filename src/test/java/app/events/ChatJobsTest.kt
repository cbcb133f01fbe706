package app.events

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.DisposableEffectScope
import androidx.test.core.app.ApplicationProvider
import app.chat2.AndroidChatBackend
import com.m_dev.mchat.StubServer
import com.m_dev.mchat.db.AppDatabase
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 2, 3, 6, 7, 8 and 10 with two users against the stub server, driven as the screens drive the view model. */
@RunWith(RobolectricTestRunner::class)
class ChatJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    /** A second phone: its own database file and cache directory. */
    private class OtherPhone(base: Context) : ContextWrapper(base) {
        override fun getApplicationContext() = this
        override fun getDatabasePath(name: String): File = super.getDatabasePath("other_$name")
        override fun getCacheDir() = File(super.getCacheDir(), "other").apply { mkdirs() }
    }

    private inner class User(context: Context, name: String) {
        val backend = AndroidChatBackend(context).also { AppDatabase.INSTANCE = null }
        val vm = ChatViewModel(name, backend).also { ChatActionHandler(it, 5).invoke(DisposableEffectScope()) }
        val state get() = vm.state
        fun texts() = state.messages.map { (it as app.model.ChatMessage).content }
        init { await("connected") { backend.socketManager.socket?.connected() == true } }
    }

    private lateinit var alice: User
    private lateinit var bob: User

    @Before
    fun users() {
        AppDatabase.INSTANCE = null
        val context = ApplicationProvider.getApplicationContext<Context>()
        alice = User(context, "user-alice")
        bob = User(OtherPhone(context), "user-bob")
    }

    @After
    fun dispose() {
        alice.backend.disconnect()
        bob.backend.disconnect()
    }

    private fun await(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" + runCatching { ": ${alice.state} / ${bob.state}" }.getOrDefault("") }
            Thread.sleep(20)
        }
    }

    private fun createRoom(): String {
        alice.vm.handleAction(CreateRoomRequested)
        await("room code") { alice.state.roomCodeInput.length == 6 && !alice.state.isBusy }
        return alice.state.roomCodeInput
    }

    private fun bothInRoom(): String {
        val code = createRoom()
        bob.vm.handleAction(RoomCodeChanged(code))
        bob.vm.handleAction(JoinRoomRequested)
        await("both in the room") { alice.state.route == RoomRoute(code) && bob.state.route == RoomRoute(code) }
        return code
    }

    private fun send(user: User, text: String) {
        user.vm.handleAction(ComposerChanged(text))
        user.vm.handleAction(SendMessageRequested)
    }

    @Test
    fun createRoomShowsTheServersCode() {
        val code = createRoom()
        assertTrue(code.all { it.isDigit() })
        assertEquals(null, alice.state.errorMessage)
    }

    @Test
    fun joinNeedsACodeTheServerKnowsThenOpensTheRoomForBoth() {
        bob.vm.handleAction(JoinRoomRequested)
        assertEquals("Room code is required", bob.state.errorMessage)
        bob.vm.handleAction(RoomCodeChanged("000000"))
        bob.vm.handleAction(JoinRoomRequested)
        await("server error") { bob.state.errorMessage == "Room not found" }
        assertEquals(LobbyRoute, bob.state.route)
        bothInRoom()
    }

    @Test
    fun aMessageReachesTheOtherOnceAndStaysSingleForTheSender() {
        bothInRoom()
        send(alice, "hello bob")
        await("bob reads it") { bob.texts() == listOf("hello bob") }
        send(bob, "hi alice")
        await("alice reads it") { alice.texts() == listOf("hi alice", "hello bob") }
        Thread.sleep(300)
        assertEquals(listOf("hi alice", "hello bob"), alice.texts())
        assertEquals(listOf("hi alice", "hello bob"), bob.texts())
        assertEquals("", alice.state.composerText)
    }

    @Test
    fun typingShowsOnTheOtherSideAndClears() {
        bothInRoom()
        alice.vm.handleAction(ComposerChanged("hel"))
        await("bob sees typing") { bob.state.isRemoteTyping }
        alice.vm.handleAction(ComposerChanged(""))
        await("typing cleared") { !bob.state.isRemoteTyping }
    }

    @Test
    fun userCountFollowsJoinsAndLeaves() {
        bothInRoom()
        await("two users on both sides") { alice.state.connectedUsers == 2 && bob.state.connectedUsers == 2 }
        bob.vm.handleAction(LeaveRoomRequested)
        await("one user left") { alice.state.connectedUsers == 1 }
    }

    @Test
    fun leavingReturnsToTheLobbyWithTheCodeAndDropsTheStoredRoom() {
        val code = bothInRoom()
        send(alice, "bye")
        await("bob reads it") { bob.texts() == listOf("bye") }
        bob.vm.handleAction(LeaveRoomRequested)
        assertEquals(LobbyRoute, bob.state.route)
        assertEquals(code, bob.state.roomCodeInput)
        await("bob's stored room deleted") {
            runBlocking { bob.backend.database.messageDao().observeMessages(10, code).first().isEmpty() }
        }
    }
}

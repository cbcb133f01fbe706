package app.ui

import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.chat.RoomCodes
import app.chat2.AndroidChatBackend
import app.events.ChatActionHandler
import app.events.ChatViewModel
import app.events.ComposerChanged
import app.events.JoinRoomRequested
import app.events.LeaveRoomRequested
import app.events.RoomCodeChanged
import app.events.SendMessageRequested
import app.model.ChatMessage
import com.m_dev.mchat.MainActivity
import com.m_dev.mchat.StubServer
import com.m_dev.mchat.db.AppDatabase
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Jobs 6 to 10 on the room screen: MainActivity is Alice, a second phone's view model is Bob, both on the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w700dp-h1000dp")
class RoomScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            StubServer.start()
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /** Bob's phone: its own database file and cache directory. */
    private class OtherPhone(base: Context) : ContextWrapper(base) {
        override fun getApplicationContext() = this
        override fun getDatabasePath(name: String): File = super.getDatabasePath("other_$name")
        override fun getCacheDir() = File(super.getCacheDir(), "other").apply { mkdirs() }
    }

    private var bobBackend: AndroidChatBackend? = null
    private lateinit var bob: ChatViewModel
    private lateinit var code: String
    private lateinit var aliceDatabase: AppDatabase

    @After
    fun dispose() {
        bobBackend?.disconnect()
    }

    private fun waitFor(what: String, condition: () -> Boolean) =
        try {
            rule.waitUntil(10_000) { condition() }
        } catch (e: Throwable) {
            throw AssertionError("timed out waiting for $what", e)
        }

    private fun shown(text: String) = rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().size

    private fun field() = rule.onNode(hasSetTextAction()).fetchSemanticsNode().config[SemanticsProperties.EditableText].text

    /** Alice accepts the terms and creates a room; Bob joins it by its code, which opens the room for both. */
    private fun bothInRoom() {
        rule.onNodeWithText("I Accept All Terms").performClick()
        rule.onNodeWithText("Create New Room").performClick()
        waitFor("a room code") { field().length == 6 }
        code = field()
        aliceDatabase = AppDatabase.INSTANCE!!
        AppDatabase.INSTANCE = null
        val backend = AndroidChatBackend(OtherPhone(ApplicationProvider.getApplicationContext()))
        bobBackend = backend
        bob = ChatViewModel("user-bob", backend).also { ChatActionHandler(it, 5).invoke(DisposableEffectScope()) }
        AppDatabase.INSTANCE = null
        bob.handleAction(RoomCodeChanged(code))
        bob.handleAction(JoinRoomRequested)
        waitFor("the room with two users") { shown("MChat Room") == 1 && shown("Users: 2") == 1 }
        assertEquals(1, shown("Code: $code"))
    }

    private fun clipboard() =
        (rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text.toString()

    private fun bobTexts() = bob.state.messages.map { it as ChatMessage }.filter { it.type == app.model.MessageType.TEXT }

    private fun screenshot(name: String) {
        val view = rule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screenshots").mkdirs()
        File("target/screenshots/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun job6SendShowsOnceOnBothSidesAndATapCopiesABubble() {
        bothInRoom()
        rule.onNode(hasSetTextAction()).performTextInput("hello bob")
        rule.onNodeWithContentDescription("Send").performClick()
        waitFor("bob reads it") { bobTexts().any { it.content == "hello bob" } }
        bob.handleAction(ComposerChanged("hi alice"))
        bob.handleAction(SendMessageRequested)
        waitFor("alice reads it") { shown("hi alice") == 1 }
        Thread.sleep(300)
        rule.waitForIdle()
        assertEquals(1, shown("hello bob"))
        assertEquals(1, shown("hi alice"))
        assertEquals(listOf("hi alice", "hello bob"), bobTexts().map { it.content })
        val sent = bobTexts().single { it.content == "hello bob" }
        assertTrue(sent.senderId.startsWith("user-") && sent.senderId != "user-bob")
        assertTrue(shown(SimpleDateFormat("HH:mm").format(Date(sent.timestamp))) >= 1)
        rule.onNode(hasSetTextAction()).assert(hasText(""))
        val top = { text: String -> rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top }
        assertTrue("the list reads in time order", top("hello bob") < top("hi alice"))
        screenshot("room-two-messages")
        rule.onNodeWithText("hi alice").performClick()
        assertEquals("hi alice", clipboard())
        waitFor("the copied snackbar") { shown("Message copied") == 1 }
    }

    @Test
    fun job7TheOthersTypingShowsTheTypingBubble() {
        bothInRoom()
        bob.handleAction(ComposerChanged("hel"))
        waitFor("typing bubble") { shown("typing...") == 1 }
        bob.handleAction(ComposerChanged(""))
        waitFor("typing bubble gone") { shown("typing...") == 0 }
    }

    @Test
    fun job8TheUsersChipFollowsJoinAndLeave() {
        bothInRoom()
        bob.handleAction(LeaveRoomRequested)
        waitFor("one user") { shown("User: 1") == 1 }
    }

    @Test
    fun job9CopyLinkPutsTheJoinLinkOnTheClipboardWithASnackbarAndTheQrShowsTheCode() {
        bothInRoom()
        rule.onNodeWithContentDescription("Copy join link").performClick()
        assertEquals(RoomCodes.encode(code), clipboard())
        waitFor("the snackbar") { shown("Join link copied") == 1 }
        rule.onNodeWithContentDescription("Show QR Code").performClick()
        waitFor("the QR dialog") { shown("Room Code: $code") == 1 }
    }

    @Test
    fun job10LeaveTellsTheOthersDropsTheStoredRoomAndReturnsHomeWithTheCodeKept() {
        bothInRoom()
        bob.handleAction(ComposerChanged("bye"))
        bob.handleAction(SendMessageRequested)
        waitFor("alice reads it") { shown("bye") == 1 }
        rule.onNodeWithText("Leave").performClick()
        waitFor("home") { shown("Create New Room") == 1 }
        rule.onNode(hasSetTextAction()).assert(hasText(code))
        waitFor("bob alone") { bob.state.connectedUsers == 1 }
        waitFor("alice's stored room deleted") { runBlocking { aliceDatabase.messageDao().observeMessages(10, code).first().isEmpty() } }
    }
}

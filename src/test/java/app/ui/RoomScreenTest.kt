/*
 * Drives Alice through MainActivity's compose UI on a 700 by 1000 dp screen and Bob through a
 * second phone's view model. The stub server is started once for the class. Each test begins with
 * bothInRoom: Alice accepts the terms and creates a room, then Bob joins by its code and the
 * screen shows two users. Checks read Alice's side from the semantics tree and Bob's from his view
 * model state. dispose() disconnects Bob only if the test got far enough to create him.
 */
package app.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.chat.RoomCodes
import app.events.ChatViewModel
import app.events.ComposerChanged
import app.events.JoinRoomRequested
import app.events.LeaveRoomRequested
import app.events.RoomCodeChanged
import app.events.SendMessageRequested
import app.events.ChatUiState
import app.model.ChatMessage
import app.model.MessageType
import com.m_dev.mchat.MainActivity
import com.m_dev.mchat.StubServer
import com.m_dev.mchat.db.AppDatabase
import com.m_dev.mchat.drawn
import com.m_dev.mchat.fieldText
import com.m_dev.mchat.phone
import com.m_dev.mchat.savedAs
import com.m_dev.mchat.shown
import com.m_dev.mchat.waitFor
import java.io.File
import java.net.URI
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The room screen (text chat, typing, the users chip, the join link, leaving, a picture peer to peer): MainActivity is Alice, a second phone's view model is Bob, both on the stub server. */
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

    private lateinit var bob: ChatViewModel
    private lateinit var code: String

    @After
    fun dispose() {
        // Checked first because a test can fail before bothInRoom creates Bob, and touching an
        // uninitialized lateinit would throw.
        if (::bob.isInitialized) bob.backend.disconnect()
        // The next test's MainActivity opens its own database.
        AppDatabase.INSTANCE = null
    }

    /** Alice accepts the terms and creates a room; Bob joins it by its code, which opens the room for both. */
    private fun bothInRoom() {
        rule.onNodeWithText("I Accept All Terms").performClick()
        rule.onNodeWithText("Create New Room").performClick()
        rule.waitFor("a room code") { rule.fieldText().length == 6 }
        code = rule.fieldText()
        bob = phone("user-bob")
        bob.handleAction(RoomCodeChanged(code))
        bob.handleAction(JoinRoomRequested)
        // Both texts must appear exactly once, so the room screen is open and the server already
        // counts Bob.
        rule.waitFor("the room with two users") { rule.shown("MChat Room") == 1 && rule.shown("Users: 2") == 1 }
        assertEquals(1, rule.shown("Code: $code"))
    }

    private fun clipboard() =
        (rule.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text.toString()

    /**
     * Every entry in Bob's messages is cast to ChatMessage, so any other kind of entry fails the
     * test.
     */
    private fun bobTexts() = bob.state.messages.map { it as ChatMessage }.filter { it.type == MessageType.TEXT }

    private fun bobImages() = bob.state.messages.map { it as ChatMessage }.filter { it.type == MessageType.IMAGE }.map { it.content }

    @Test
    fun sendShowsOnceOnBothSidesAndATapCopiesABubble() {
        bothInRoom()
        rule.onNode(hasSetTextAction()).performTextInput("hello bob")
        rule.onNodeWithContentDescription("Send").performClick()
        rule.waitFor("bob reads it") { bobTexts().any { it.content == "hello bob" } }
        bob.handleAction(ComposerChanged("hi alice"))
        bob.handleAction(SendMessageRequested)
        rule.waitFor("alice reads it") { rule.shown("hi alice") == 1 }
        // The pause and idle let any late duplicate arrive before each text is counted exactly
        // once.
        Thread.sleep(300)
        rule.waitForIdle()
        assertEquals(1, rule.shown("hello bob"))
        assertEquals(1, rule.shown("hi alice"))
        // Bob's list runs newest first, so Bob's own later reply comes before Alice's message.
        assertEquals(listOf("hi alice", "hello bob"), bobTexts().map { it.content })
        val sent = bobTexts().single { it.content == "hello bob" }
        // The test does not fix Alice's id; it only requires a user- id that differs from Bob's.
        assertTrue(sent.senderId.startsWith("user-") && sent.senderId != "user-bob")
        // The bubble shows its message's timestamp formatted as HH:mm.
        assertTrue(rule.shown(SimpleDateFormat("HH:mm").format(Date(sent.timestamp))) >= 1)
        // Sending must leave the composer empty.
        rule.onNode(hasSetTextAction()).assert(hasText(""))
        val top = { text: String -> rule.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top }
        // A smaller top means higher on screen, so the newer "hi alice" must stand above "hello
        // bob".
        assertTrue("the newest message stands at the top", top("hi alice") < top("hello bob"))
        rule.activity.window.decorView.drawn().savedAs("target/screenshots/room-two-messages.png")
        rule.onNodeWithText("hi alice").performClick()
        assertEquals("hi alice", clipboard())
        rule.waitFor("the copied snackbar") { rule.shown("Message copied") == 1 }
    }

    @Test
    fun theOthersTypingShowsTheTypingBubble() {
        bothInRoom()
        // Non-empty composer text must show the bubble on Alice's side, and clearing it must
        // remove the bubble.
        bob.handleAction(ComposerChanged("hel"))
        rule.waitFor("typing bubble") { rule.shown("typing...") == 1 }
        bob.handleAction(ComposerChanged(""))
        rule.waitFor("typing bubble gone") { rule.shown("typing...") == 0 }
    }

    @Test
    fun theUsersChipFollowsJoinAndLeave() {
        bothInRoom()
        bob.handleAction(LeaveRoomRequested)
        // With one user the chip reads "User: 1", singular, where two read "Users: 2".
        rule.waitFor("one user") { rule.shown("User: 1") == 1 }
    }

    @Test
    fun copyLinkPutsTheJoinLinkOnTheClipboardWithASnackbarAndTheQrShowsTheCode() {
        bothInRoom()
        rule.onNodeWithContentDescription("Copy join link").performClick()
        // The clipboard holds the encoded join link for the code, not the bare code.
        assertEquals(RoomCodes.encode(code), clipboard())
        rule.waitFor("the snackbar") { rule.shown("Join link copied") == 1 }
        rule.onNodeWithContentDescription("Show QR Code").performClick()
        rule.waitFor("the QR dialog") { rule.shown("Room Code: $code") == 1 }
    }

    @Test
    fun anAttachedPictureGoesPeerToPeerAndNothingIsUploaded() {
        bothInRoom()
        // Alice's states as her view model writes them: the transfer's progress card comes and goes.
        val seen = CopyOnWriteArrayList<ChatUiState>()
        // Both view models write ChatUiState into snapshot state, so Alice's states are told apart
        // from Bob's by currentUserId.
        val watch = Snapshot.registerGlobalWriteObserver { ((it as? State<*>)?.value as? ChatUiState)?.takeIf { s -> s.currentUserId != "user-bob" }?.let(seen::add) }
        val picture = Random(7).nextBytes(150_000)
        // Written into the activity's files dir so that a file URI to it can serve as the picker's
        // result.
        val file = File(rule.activity.filesDir, "photo.png").apply { writeBytes(picture) }
        try {
            rule.onNodeWithContentDescription("Attach").performClick()
            val picker = shadowOf(rule.activity).nextStartedActivityForResult
            // Answers the picker's start-for-result with the file URI, as a system picker would.
            shadowOf(rule.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            rule.waitFor("bob's picture") { bobImages().size == 1 }
            // Gives a second copy time to arrive before the count is checked again below.
            Thread.sleep(300)
            val received = File(URI(bobImages().single()))
            // A p2p_ name inside cacheDir/other, and not an http URL, shows that the file came
            // peer to peer.
            assertTrue(received.name, received.name.startsWith("p2p_") && received.parentFile == File(rule.activity.cacheDir, "other"))
            assertArrayEquals(picture, received.readBytes())
            assertEquals(1, bobImages().size)
            rule.waitFor("alice done") { seen.last().run { !isBusy && mediaTransferProgress == null } }
            // The recorded states prove that the P2P progress card showed while Alice was busy.
            assertTrue(seen.any { it.isBusy && it.mediaTransferMode == "P2P" && it.mediaTransferProgress != null })
            assertEquals(null, seen.last().errorMessage)
        } finally {
            watch.dispose()
        }
    }

    @Test
    fun leaveTellsTheOthersDropsTheStoredRoomAndReturnsHomeWithTheCodeKept() {
        bothInRoom()
        bob.handleAction(ComposerChanged("bye"))
        bob.handleAction(SendMessageRequested)
        rule.waitFor("alice reads it") { rule.shown("bye") == 1 }
        rule.onNodeWithText("Leave").performClick()
        rule.waitFor("home") { rule.shown("Create New Room") == 1 }
        // After leaving, the home field still holds the room's code.
        rule.onNode(hasSetTextAction()).assert(hasText(code))
        rule.waitFor("bob alone") { bob.state.connectedUsers == 1 }
        // Polls until Alice's stored messages for this room are gone.
        rule.waitFor("alice's stored room deleted") { runBlocking { AppDatabase.INSTANCE!!.messageDao().observeMessages(10, code).first().isEmpty() } }
    }
}

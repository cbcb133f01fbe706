/*
 * Exercises the home screen of MainActivity under Robolectric against the stub server. Consent is
 * stored as accepted in version 2 before launch, so the home screen opens directly. A second
 * phone, kept in other so stop() can disconnect it, creates or joins rooms to give the home screen
 * something to join. The scanner never really runs: scan() takes ScannerActivity's pending start
 * from Robolectric's shadow and returns a result as the system would. waitFor polls until a text
 * is on screen.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.chat.RoomCodes
import app.events.ChatViewModel
import app.events.CreateRoomRequested
import app.events.JoinRoomRequested
import app.events.RoomCodeChanged
import app.results.ActivityResultAction
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.m_dev.mchat.MainActivity
import com.m_dev.mchat.ScannerActivity
import com.m_dev.mchat.StubServer
import com.m_dev.mchat.db.AppDatabase
import com.m_dev.mchat.drawn
import com.m_dev.mchat.fieldText
import com.m_dev.mchat.phone
import com.m_dev.mchat.savedAs
import com.m_dev.mchat.shown
import com.m_dev.mchat.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Creating and joining a room, its QR, and the scanner started with what it returns joined or refused, on the home screen, run from MainActivity past consent against the stub server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var app: ActivityScenario<MainActivity>
    private var other: ChatViewModel? = null

    @Before
    fun start() {
        StubServer.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences("privacy_policy", Context.MODE_PRIVATE).edit()
            .putBoolean("privacy_policy_accepted", true).putInt("privacy_policy_version", 2).commit()
        // Cleared so this test's MainActivity opens its own database instead of an earlier test's.
        AppDatabase.INSTANCE = null
        app = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        other?.backend?.disconnect()
        app.close()
    }

    @Test
    fun joinIsDisabledOnABlankFieldAndRefusesACodeTheServerDoesNotKnow() {
        // Three spaces count as blank, so Join must stay disabled.
        rule.onNode(hasSetTextAction()).performTextReplacement("   ")
        rule.onNodeWithText("Join Room").assertIsNotEnabled()
        // A six-digit code for which the stub server holds no room, so the join ends in Room not
        // found.
        rule.onNode(hasSetTextAction()).performTextReplacement("000000")
        rule.onNodeWithText("Join Room").performClick()
        waitFor("Room not found")
        app.onActivity { it.window.decorView.drawn().savedAs("target/screenshots/home.png") }
    }

    @Test
    fun aTypedJoinLinkOpensTheRoomAnotherPhoneCreated() {
        // Types the encoded join link instead of the bare code; the link must lead to the room as
        // well.
        rule.onNode(hasSetTextAction()).performTextReplacement(RoomCodes.encode(roomOfAnotherPhone()))
        rule.onNodeWithText("Join Room").performClick()
        waitFor("MChat Room")
    }

    @Test
    fun createShowsTheServersCodeAndOpensTheRoomWhenAnotherJoins() {
        rule.onNodeWithText("Create New Room").performClick()
        // Six characters in the field means the server's code has arrived.
        rule.waitFor("the room code") { rule.fieldText().length == 6 }
        val joiner = otherPhone()
        joiner.handleAction(RoomCodeChanged(rule.fieldText()))
        joiner.handleAction(JoinRoomRequested)
        waitFor("MChat Room")
    }

    @Test
    fun theQrDialogShowsTheCodeAsAQrImage() {
        rule.onNode(hasSetTextAction()).performTextReplacement("123456")
        rule.onNodeWithContentDescription("Show room QR").performClick()
        rule.onNodeWithText("Room Code: 123456").assertExists()
        val image = rule.onNodeWithContentDescription("Home Room QR Code").captureToImage().asAndroidBitmap().savedAs("target/screenshots/home_qr.png")
        // Copies the captured bitmap into an ARGB int array, the form RGBLuminanceSource takes, so
        // that ZXing can decode the QR.
        val pixels = IntArray(image.width * image.height).also { image.getPixels(it, 0, image.width, 0, 0, image.width, image.height) }
        val decoded = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels))))
        // The QR holds the encoded join link for 123456, not the bare digits.
        assertEquals(RoomCodes.encode("123456"), decoded.text)
    }

    @Test
    fun scanQrCodeStartsTheScannerRefusesWhatHoldsNoCodeAndJoinsTheRoomItReturns() {
        val code = roomOfAnotherPhone()
        // A scan result with no room code must be refused with the invalid QR message, not joined.
        scan("not a room")
        waitFor("Invalid QR code. Please scan a valid MChat room QR.")
        scan(RoomCodes.encode(code))
        waitFor("MChat Room")
    }

    /** Taps Scan QR Code and has the scanner it starts return [result] (a manually typed code comes back unparsed). */
    private fun scan(result: String) {
        rule.onNodeWithText("Scan QR Code").performClick()
        app.onActivity {
            // Takes the pending start-for-result from the shadow, so the scanner activity is never
            // created.
            val started = shadowOf(it).nextStartedActivityForResult
            assertEquals(ScannerActivity::class.java.name, started.intent.component!!.className)
            shadowOf(it).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(ActivityResultAction.SCAN_RESULT, result))
        }
    }

    /**
     * Kept in other so that stop() can disconnect this phone after the test.
     */
    private fun otherPhone() = phone("user-other").also { other = it }

    /** The code of a room another phone created. */
    private fun roomOfAnotherPhone(): String {
        val creator = otherPhone()
        creator.handleAction(CreateRoomRequested)
        // Six characters means the stub server has answered the other phone's create.
        rule.waitFor("the other phone's room") { creator.state.roomCodeInput.length == 6 }
        return creator.state.roomCodeInput
    }

    private fun waitFor(text: String) = rule.waitFor(text) { rule.shown(text) > 0 }
}

/*
 * Drives ScannerActivity under Robolectric and checks what the activity hands back when it
 * finishes. The only camera input is the static ProcessCameraProvider.currentFrame, which the
 * tests set before or after launch and tearDown clears. launch() sets the camera permission, then
 * starts the activity for a result. step and waitUntil move the main looper and the compose clock
 * in 50 ms slices and sleep briefly in real time, because frame analysis runs on another thread.
 */
package com.m_dev.mchat

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Looper
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.chat.RoomCodes
import app.results.ActivityResultAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The QR scanner as a user meets it in ScannerActivity: permission, camera frames with QR codes, the manual dialog, a silent camera. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScannerActivityTest {
    /**
     * An empty rule launches nothing, so launch() can set the permission first and then start the
     * activity through ActivityScenario.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private lateinit var scenario: ActivityScenario<ScannerActivity>

    @After
    fun tearDown() {
        // currentFrame is static, so without this a frame left by one test would reach the next
        // test's camera as soon as it binds.
        ProcessCameraProvider.currentFrame = null
    }

    @Test
    fun withoutPermissionGrantCardThenGrantingStartsCamera() {
        launch(permission = false)
        rule.onNodeWithText("Grant").performClick()
        screenshot("scanner_permission")
        // Robolectric shows no permission dialog, so the test reads the request the activity made,
        // grants it on the shadow application and delivers the answer itself.
        scenario.onActivity { activity ->
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0])
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        waitFor("Starting camera...")
        // Any frame ends the loading state; this one deliberately carries no room code.
        ProcessCameraProvider.currentFrame = qr("no room here")
        waitUntil { rule.shown("Starting camera...") == 0 }
        rule.onNodeWithText("Scan room QR").assertExists()
        rule.onNodeWithText("Grant").assertDoesNotExist()
    }

    @Test
    fun aQrWithoutARoomCodeIsPassedOverAndAJoinLinksCodeIsReturned() {
        ProcessCameraProvider.currentFrame = qr("https://example.org/not-a-room")
        launch()
        waitUntil { rule.shown("Starting camera...") == 0 }
        // Nothing to wait for: frames go on being analysed on their own thread for 1.5 s (real time, however loaded the machine).
        val end = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < end) step(100)
        screenshot("scanner_camera")
        // Each step gives the camera a tick in looper time, so many frames are offered in these
        // 1.5 s; the scanner still being open shows a QR without a room code is passed over.
        assertFalse(finishing())
        // The expected result is the bare code, not the text RoomCodes.encode put into the QR.
        ProcessCameraProvider.currentFrame = qr(RoomCodes.encode("482913"))
        assertEquals("482913", awaitResult())
    }

    @Test
    fun manualCodeJoinsAndEmptyIsRefused() {
        launch()
        rule.onNodeWithText("Enter code").performClick()
        waitUntil { dialogNode("Enter room code") != null }
        // Join with the field still empty must leave the scanner open and show the required-code
        // error instead.
        dialogNode("Join")!!.click()
        waitUntil { dialogNode("Room code is required") != null }
        screenshot("scanner_dialog")
        dialogNode("Code")!!.setText("654321")
        // Waiting until the field shows the new value makes sure Join reads it rather than the
        // empty text.
        waitUntil { dialogNode("654321") != null }
        dialogNode("Join")!!.click()
        assertEquals("654321", awaitResult())
    }

    @Test
    fun silentCameraTimesOutAndRetryStartsItAgain() {
        launch()
        // No frame is set, so the camera stays silent; 120 steps allow up to 12 s of looper and
        // compose time, twice the default.
        waitFor("Camera is taking too long to start.", steps = 120)
        screenshot("scanner_timeout")
        rule.onNodeWithText("Retry").performClick()
        waitFor("Starting camera...")
        rule.onNodeWithText("Camera is taking too long to start.").assertDoesNotExist()
        ProcessCameraProvider.currentFrame = qr("frame")
        waitUntil { rule.shown("Starting camera...") == 0 }
    }

    /** Waits until the scanner finishes and returns the code it handed back as RESULT_OK. */
    private fun awaitResult(): String? {
        waitUntil { finishing() }
        var code: String? = null
        scenario.onActivity { activity ->
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // A missing SCAN_RESULT extra gives null rather than failing here.
            code = shadowOf(activity).resultIntent.getStringExtra(ActivityResultAction.SCAN_RESULT)
        }
        return code
    }

    private fun finishing(): Boolean {
        var finishing = false
        scenario.onActivity { finishing = it.isFinishing }
        return finishing
    }

    private fun launch(permission: Boolean = true) {
        if (permission) shadowOf(app).grantPermissions(Manifest.permission.CAMERA) else shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        scenario = ActivityScenario.launchActivityForResult(ScannerActivity::class.java)
        step(200)
    }

    /**
     * Lets the camera's frames, the analysis thread and the main thread run for a while. State the
     * dialog's actions write outside a composition is announced here, as the rule's own idling does:
     * Compose's global UI dispatcher that would do it can be left stalled by an earlier test.
     */
    private fun step(ms: Long) {
        // Only whole 50 ms slices run: 100 gives 2, 120 also gives 2, and anything under 50 runs
        // none.
        repeat((ms / 50).toInt()) {
            Snapshot.sendApplyNotifications()
            // Looper time moves 50 ms per slice, so the camera's 100 ms tick fires about every
            // second slice.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            rule.mainClock.advanceTimeBy(50)
            // The real sleep lets the analyzer's executor thread run, which idling the looper does
            // not do.
            Thread.sleep(5)
        }
    }

    /**
     * Checks before each 100 ms step: the default 60 steps give 6 s of looper time, then one last
     * check throws IllegalStateException.
     */
    private fun waitUntil(steps: Int = 60, condition: () -> Boolean) {
        repeat(steps) {
            if (condition()) return
            step(100)
        }
        check(condition()) { "condition not met" }
    }

    private fun waitFor(text: String, steps: Int = 60) = waitUntil(steps) { rule.shown(text) > 0 }

    /** A camera frame: a 320-pixel QR code of [text] in a grey 480 x 640 picture. */
    private fun qr(text: String) = qrPicture(text, 320, 480, 640)

    /** The open dialog's node that shows [text] (a label or a field's value), or null. */
    private fun dialogNode(text: String) = dialogRoots().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.actingNodes(hasText(text)) }.firstOrNull()

    private fun screenshot(name: String) {
        scenario.onActivity { it.window.decorView.rootView.drawnWithDialogs().savedAs("target/screenshots/$name.png") }
    }
}

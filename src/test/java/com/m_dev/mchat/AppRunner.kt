/*
 * Runs the app from a script instead of making checks. run() shows the start screen, then runs
 * each step of the steps system property and shows the screen after it. perform picks an action by
 * the text before the first colon, then idles and hands a finished scanner's result back to
 * MainActivity. answerStartedActivities answers the activities the app starts for a result: it
 * returns pickedFile to a picker or launches ScannerActivity in its own scenario. A peer is a
 * second view model on its own OtherPhone backend, made on its first peer step. Screen reading
 * goes straight to the front compose roots, so no step waits for the app to be idle.
 */
package com.m_dev.mchat

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.SemanticsMatcher
import androidx.test.core.app.ApplicationProvider
import app.events.ChatActionHandler
import app.events.ChatViewModel
import app.events.CreateRoomRequested
import app.events.JoinRoomRequested
import app.events.LeaveRoomRequested
import app.events.RoomCodeChanged
import app.events.SendMessageRequested
import app.events.ComposerChanged
import app.ui.PickedImage
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app the way a user does: MainActivity under Robolectric, against the stub chat server
 * (stubs/server). After the start and after each step of -Dsteps (separated by ';') it prints the
 * texts on screen and saves a screenshot to target/run/NN.png. Steps:
 * click:TEXT (a text or an icon's description), type:TEXT (into the first text field; type2:TEXT into the second), wait:MS, back,
 * restart (a second start of MainActivity), camera:TEXT (the camera sees a QR code of TEXT),
 * grant (allow the camera), pick:FILE (the image picker returns FILE), and for a second user on
 * another phone: peer:create, peer:join:CODE (peer:join joins the code on screen), peer:send:TEXT, peer:type:TEXT, peer:leave,
 * peer:pick:FILE (sends the image FILE), peer:deaf (ignores peer-to-peer offers, as a phone that never answers).
 * In a step, @peer stands for the peer's room code.
 * Run: mvn -q test -Dtest=AppRunner -Dsteps='click:I Accept All Terms'
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class AppRunner {
    companion object {
        init {
            // Runs in the companion's init, so the server is up before the rule launches
            // MainActivity for the test.
            StubServer.start()
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Numbers the screenshots: 00 is the start screen, and each step adds one.
     */
    private var shot = 0
    private var peer: ChatViewModel? = null

    @Test
    fun run() {
        rule.mainClock.autoAdvance = false  // the clock follows real time (idle), so endless animations don't stall a step
        show("start")
        // Blank pieces are dropped, so a trailing ';' or a missing property leaves only the start
        // screen.
        System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach {
            perform(it)
            show(it)
        }
    }

    private fun perform(step: String) {
        val verb = step.substringBefore(':')
        // Only the first colon splits, so an argument may itself hold colons. @peer becomes the
        // peer's code field, or nothing before a peer exists; with code 123456, "type:@peer" types
        // 123456.
        val arg = step.substringAfter(':', "").replace("@peer", peer?.state?.roomCodeInput ?: "")
        when (verb) {
            "click" -> {
                val named = hasText(arg) or hasContentDescription(arg)
                // A named node with a click action comes first, then any named node; with neither
                // on screen the step fails.
                val node = (nodes(named and hasClickAction()) + nodes(named)).firstOrNull() ?: error("nothing on screen called $arg")
                node.click()
                answerStartedActivities()
            }
            "type", "type2" -> nodes(hasSetTextAction())[if (verb == "type") 0 else 1].setText(arg)
            "wait" -> idle(arg.toLong())
            "back" -> rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            "restart" -> rule.activityRule.scenario.recreate()
            "camera" -> ProcessCameraProvider.currentFrame = qrPicture(arg, 400)
            "grant" -> {
                shadowOf(rule.activity.application).grantPermissions(android.Manifest.permission.CAMERA)
                // Grants the permission, then answers a scanner's outstanding request with 0,
                // PackageManager's granted result, as the system dialog would.
                scannerActivity()?.let { scanner ->  // the scanner's own request, answered as the system's dialog would
                    shadowOf(scanner).lastRequestedPermission?.let { scanner.onRequestPermissionsResult(it.requestCode, it.requestedPermissions, intArrayOf(0)) }
                }
            }
            "pick" -> pickedFile = File(arg)
            "peer" -> peer(arg)
            else -> error("unknown step $step")
        }
        // Every step ends with 300 ms of idling and a scanner check, so a scan result reaches
        // MainActivity before the screen is printed.
        idle(300)
        returnFromScanner()
    }

    private var pickedFile: File? = null
    private var scanner: androidx.test.core.app.ActivityScenario<ScannerActivity>? = null
    /**
     * The intent the scanner started with; MainActivity's result is matched to its request by this
     * intent.
     */
    private var scannerIntent: Intent? = null

    private fun scannerActivity(): ScannerActivity? {
        var activity: ScannerActivity? = null
        // onActivity runs the block before returning, so activity is set then; the result is null
        // when no scanner is open.
        scanner?.onActivity { activity = it }
        return activity
    }

    /** Once the scanner has finished, hands its result back to MainActivity, as the system does. */
    private fun returnFromScanner() {
        // Returns unless a scanner is open and finishing.
        if (scannerActivity()?.isFinishing != true) return
        val result = scanner!!.result
        println("--- ScannerActivity finished: result ${result.resultCode} ${result.resultData?.extras?.keySet()?.associateWith { result.resultData.extras!!.get(it) }}")
        shadowOf(rule.activity).receiveResult(scannerIntent, result.resultCode, result.resultData)
        scanner!!.close()
        // Cleared so that scannerActivity() and the screen reading go back to MainActivity.
        scanner = null
        idle(300)
    }

    /** Plays the other activities the app starts: the image picker and the scanner. */
    private fun answerStartedActivities() {
        idle(100)
        val activity = rule.activity
        // Nothing started for a result means the click opened no other activity.
        val started = shadowOf(activity).nextStartedActivityForResult ?: return
        val intent = started.intent
        if (intent.component?.className == ScannerActivity::class.java.name) {
            scanner = androidx.test.core.app.ActivityScenario.launchActivityForResult(intent)
            scannerIntent = intent
            println("--- ScannerActivity started; the camera sees: ${ProcessCameraProvider.currentFrame != null}")
        } else if (pickedFile != null) {
            shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(pickedFile)))
        }
    }

    /** A second user on another phone, driven through its own view model as the screens drive it. */
    private fun peer(command: String) {
        // Made on the first peer step with its own backend, so it behaves as a separate phone and
        // is reused after that.
        val vm = peer ?: phone("user-peer", ownBackend(OtherPhone(ApplicationProvider.getApplicationContext(), "peer"))).also { peer = it }
        val arg = command.substringAfter(':', "")
        when (command.substringBefore(':')) {
            "create" -> vm.handleAction(CreateRoomRequested)
            "join" -> { vm.handleAction(RoomCodeChanged(arg.ifEmpty { screenCode() })); vm.handleAction(JoinRoomRequested) }
            "type" -> vm.handleAction(ComposerChanged(arg))
            "send" -> { vm.handleAction(ComposerChanged(arg)); vm.handleAction(SendMessageRequested) }
            "leave" -> vm.handleAction(LeaveRoomRequested)
            "pick" -> ChatActionHandler(vm, 6).invoke(PickedImage(File(arg).name, "image/png", File(arg).readBytes()))
            "deaf" -> vm.backend.socketManager.socket!!.off("p2pOffer")
            else -> error("unknown peer step $command")
        }
        // Gives the server round trip 1.5 s before the peer's state is printed.
        idle(1500)
        println("--- peer: ${vm.state}")
    }

    /** The room code in the app's first text field (home) or code chip (room). */
    private fun screenCode(): String = screenRoots()
        .flatMap { texts(it) }.firstNotNullOf { Regex("\\b\\d{6}\\b").find(it)?.value }

    /**
     * Field text first, then plain texts, then the children's texts, depth first.
     */
    private fun texts(node: SemanticsNode): List<String> = listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Advances in 20 ms slices until the wall-clock time is up, and always runs at least one
     * slice. Each slice idles the main looper, advances the compose clock by hand because
     * autoAdvance is off, and sleeps.
     */
    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            rule.mainClock.advanceTimeBy(20)
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }

    /** The compose roots on screen, front last: the shown activity's, then any open dialog's. */
    private fun screenRoots(): List<SemanticsNode> =
        ((scannerActivity() ?: rule.activity).window.decorView.composeRoots() + dialogRoots()).map { it.semanticsOwner.unmergedRootSemanticsNode }

    /** The nodes in front that match (a click or text action of theirs or of a parent), found without waiting for the app to be idle (the camera never is). */
    private fun nodes(matcher: SemanticsMatcher): List<SemanticsNode> =
        screenRoots().asReversed().map { it.actingNodes(matcher) }.firstOrNull { it.isNotEmpty() }.orEmpty()

    private fun show(step: String) {
        val shown = scannerActivity() ?: rule.activity
        println("=== after $step: ${shown.javaClass.simpleName}${if (shown.isFinishing) " (finished)" else ""}")
        screenRoots().forEach { print(it, "  ") }
        // %02d gives 00, 01 and so on, so the files sort in step order.
        val path = "target/run/%02d.png".format(shot++)
        (scannerActivity() ?: rule.activity).window.decorView.rootView.drawnWithDialogs().savedAs(path)
        println("    screenshot: $path")
    }

    private fun print(node: SemanticsNode, indent: String) {
        val config = node.config
        val texts = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val field = config.getOrNull(SemanticsProperties.EditableText)?.text
        val icon = config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        val line = listOfNotNull(texts, field?.let { "[field: $it]" }, icon?.let { "(icon: $it)" }).joinToString(" ")
        val bounds = node.boundsInWindow
        // Only nodes of nonzero size that overlap the window's height are printed, so
        // scrolled-away items stay out.
        val onScreen = bounds.width > 0 && bounds.height > 0 && bounds.bottom > 0 && bounds.top < rule.activity.window.decorView.height
        if (line.isNotEmpty() && onScreen) println(indent + line)
        // Children are indented further only under a printed line, so nodes with no text add no
        // indent.
        node.children.forEach { print(it, if (line.isNotEmpty()) "$indent  " else indent) }
    }
}

/*
 * OtherPhone prefixes database and cache paths. ownBackend builds an AndroidChatBackend on such a
 * context while the shared AppDatabase.INSTANCE is set aside, and phone wraps that backend in a
 * ChatViewModel with its action handler started. dialogRoots, actingNodes, click and setText reach
 * and operate dialog nodes directly, without the rule's idle waits. await polls in real time on
 * the calling thread, while ComposeTestRule.waitFor lets the rule idle between checks. qrPicture
 * makes frames for the camera, and drawnWithDialogs with savedAs writes screenshots.
 */
package com.m_dev.mchat

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.chat2.AndroidChatBackend
import app.events.ChatActionHandler
import app.events.ChatViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.m_dev.mchat.db.AppDatabase
import java.io.File
import org.robolectric.shadows.ShadowDialog

/* What the tests and AppRunner share: a second phone, waiting on a condition, nodes of dialogs, QR pictures, screenshots. */

/** A second phone: its own database file ([name]_mchat_database) and cache directory (cache/[name]). */
class OtherPhone(base: Context, private val name: String = "other") : ContextWrapper(base) {
    /**
     * Code that asks for the application context keeps getting this wrapper, and so its path
     * overrides, instead of the real application.
     */
    override fun getApplicationContext() = this
    /**
     * Two phones with the same name share these files, so phone() without a backend always lands
     * on the files of "other".
     */
    override fun getDatabasePath(name: String): File = super.getDatabasePath("${this.name}_$name")
    /**
     * The directory is created on every call, and a failed mkdirs is not reported.
     */
    override fun getCacheDir() = File(super.getCacheDir(), name).apply { mkdirs() }
}

/** A backend on [context] with a database of its own; AppDatabase.INSTANCE stays what it was. */
fun ownBackend(context: Context): AndroidChatBackend {
    val own = AppDatabase.INSTANCE
    // INSTANCE is put back right after construction, so other code keeps using the database it
    // had.
    AppDatabase.INSTANCE = null
    return AndroidChatBackend(context).also { AppDatabase.INSTANCE = own }
}

/** [userId] on [backend] (by default another phone's), driven through its view model as the screens drive it. */
fun phone(userId: String, backend: AndroidChatBackend = ownBackend(OtherPhone(ApplicationProvider.getApplicationContext()))) =
    ChatViewModel(userId, backend).also { ChatActionHandler(it, 5).invoke(DisposableEffectScope()) }

/** Polls [condition] for up to 10 s; the failure names [what] and what [details] tells. */
fun await(what: String, details: () -> Any? = { null }, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        // details is evaluated only on timeout, and its text is dropped if it throws, e.g. "timed
        // out waiting for reply: 2 messages".
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" + (runCatching(details).getOrNull()?.let { ": $it" } ?: "") }
        Thread.sleep(20)
    }
}

/** Waits up to 10 s, the rule idling in between, until [condition] holds. */
fun ComposeTestRule.waitFor(what: String, condition: () -> Boolean) =
    try {
        waitUntil(10_000) { condition() }
    } catch (e: Throwable) {
        // Any failure, the rule's own timeout included, comes out as an AssertionError naming what
        // was awaited.
        throw AssertionError("timed out waiting for $what", e)
    }

/** How many nodes show [text] (as their whole text). */
fun SemanticsNodeInteractionsProvider.shown(text: String) = onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().size

/** The text in the one text field on screen. */
fun SemanticsNodeInteractionsProvider.fieldText() = onNode(hasSetTextAction()).fetchSemanticsNode().config[SemanticsProperties.EditableText].text

/** The compose roots in the view's tree. */
fun View.composeRoots(): List<ViewRootForTest> = if (this is ViewRootForTest) listOf(this)
    else (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).composeRoots() } }.orEmpty()

/**
 * The compose roots of the open dialogs, laid out first: under Robolectric a dialog window's compose
 * view is not laid out by itself, so the rule's idling never sees it idle and its finders miss it.
 */
fun dialogRoots(): List<ViewRootForTest> =
    ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { it.window!!.decorView.composeRoots() }.onEach { it.measureAndLayoutForTest() }

/** The nodes under this one that match, each as the node acting for it: itself or its nearest parent with a click or text action. */
fun SemanticsNode.actingNodes(matcher: SemanticsMatcher): List<SemanticsNode> {
    fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
    // Matches are collected depth-first. Each one is replaced by the nearest node up its parent
    // chain that has OnClick or SetText: a "Join" label inside a button yields the button, and a
    // node with no such ancestor stays itself. Two labels in one button yield the button twice.
    return all(this).filter { matcher.matches(it) }
        .map { node -> generateSequence(node) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.OnClick) || it.config.contains(SemanticsActions.SetText) } ?: node }
}

/** Clicks the node through its semantics action, without waiting for the app to be idle; a disabled node takes no tap, as on a screen. */
fun SemanticsNode.click() {
    // A node without OnClick makes the config lookup throw, and a null action fails on !!.
    if (SemanticsProperties.Disabled !in config) config[SemanticsActions.OnClick].action!!()
}

/** Replaces the node's text through its semantics action, without waiting for the app to be idle. */
fun SemanticsNode.setText(text: String) = config[SemanticsActions.SetText].action!!(AnnotatedString(text))

/** A QR code of [text], [size] pixels square, in the middle of a grey [width] x [height] picture. */
fun qrPicture(text: String, size: Int, width: Int = size, height: Int = size): Bitmap {
    // The writer scales the code, quiet zone included, to fill size by size, so each matrix cell
    // maps to one pixel below.
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(Color.rgb(90, 90, 90))
    // Centred: a 320 code in 480 by 640 gives left 80 and top 160. A size larger than width or
    // height makes these negative, and setPixel then throws.
    val left = (width - size) / 2
    val top = (height - size) / 2
    // The matrix is indexed column first, matching setPixel's x then y.
    for (y in 0 until size) for (x in 0 until size) bitmap.setPixel(left + x, top + y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
    return bitmap
}

/** The view as drawn. */
fun View.drawn(): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

/** The view as drawn, with each open dialog drawn over its middle. */
fun View.drawnWithDialogs(): Bitmap {
    val bitmap = drawn()
    val canvas = Canvas(bitmap)
    ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }.forEach { dialog ->
        canvas.save()
        // A 900-pixel-wide dialog over a 1080-pixel view shifts 90 pixels right; save and restore
        // stop each shift from adding to the next.
        canvas.translate((width - dialog.width) / 2f, (height - dialog.height) / 2f)
        dialog.draw(canvas)
        canvas.restore()
    }
    return bitmap
}

/** Saves the bitmap as the PNG file [path] (making its directory) and returns it. */
fun Bitmap.savedAs(path: String): Bitmap {
    val file = File(path)
    file.parentFile!!.mkdirs()
    // PNG is lossless, so compress ignores the quality of 100.
    file.outputStream().use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    return this
}

package com.m_dev.mchat

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ApplicationProvider
import app.chat2.AndroidChatBackend
import app.events.ChatActionHandler
import app.events.ChatViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.m_dev.mchat.db.AppDatabase
import java.io.File

/* What the tests and AppRunner share: a second phone, waiting on a condition, QR pictures, screenshots. */

/** A second phone: its own database file ([name]_mchat_database) and cache directory (cache/[name]). */
class OtherPhone(base: Context, private val name: String = "other") : ContextWrapper(base) {
    override fun getApplicationContext() = this
    override fun getDatabasePath(name: String): File = super.getDatabasePath("${this.name}_$name")
    override fun getCacheDir() = File(super.getCacheDir(), name).apply { mkdirs() }
}

/** A backend on [context] with a database of its own; AppDatabase.INSTANCE stays what it was. */
fun ownBackend(context: Context): AndroidChatBackend {
    val own = AppDatabase.INSTANCE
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
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" + (runCatching(details).getOrNull()?.let { ": $it" } ?: "") }
        Thread.sleep(20)
    }
}

/** Waits up to 10 s, the rule idling in between, until [condition] holds. */
fun ComposeTestRule.waitFor(what: String, condition: () -> Boolean) =
    try {
        waitUntil(10_000) { condition() }
    } catch (e: Throwable) {
        throw AssertionError("timed out waiting for $what", e)
    }

/** How many nodes show [text] (as their whole text). */
fun SemanticsNodeInteractionsProvider.shown(text: String) = onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().size

/** A QR code of [text], [size] pixels square, in the middle of a grey [width] x [height] picture. */
fun qrPicture(text: String, size: Int, width: Int = size, height: Int = size): Bitmap {
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(Color.rgb(90, 90, 90))
    val left = (width - size) / 2
    val top = (height - size) / 2
    for (y in 0 until size) for (x in 0 until size) bitmap.setPixel(left + x, top + y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
    return bitmap
}

/** The view as drawn. */
fun View.drawn(): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

/** Saves the bitmap as the PNG file [path] (making its directory) and returns it. */
fun Bitmap.savedAs(path: String): Bitmap {
    val file = File(path)
    file.parentFile!!.mkdirs()
    file.outputStream().use { compress(Bitmap.CompressFormat.PNG, 100, it) }
    return this
}

/*
 * Writes debug-level messages to Logcat through android.util.Log, always under one fixed tag.
 */
package app.barcode

import android.util.Log

/** The app's debug log: one line per call, under the tag "MChat". */
object Logger {
    @JvmStatic
    fun log(message: String) {
        Log.d("MChat", message)
    }
}

/*
 * Process-wide debug switches and counters for the chat. The counters are AtomicLongs, so any
 * thread can bump them without locking, and log() counts each event in totalCount.
 */
package app.settings

import app.barcode.Logger
import java.util.concurrent.atomic.AtomicLong

/** Debug metrics of the chat: counts of inserts, dedupes and typing events, kept only while [enabled]. */
object AppSettings {
    @JvmField var enabled = false
    @JvmField var trackActivity = false
    @JvmField val insertCount = AtomicLong()
    @JvmField val dedupeCount = AtomicLong()
    @JvmField val typingCount = AtomicLong()
    @JvmField val totalCount = AtomicLong()
    @JvmField val lastActiveTime = AtomicLong()

    @JvmStatic
    fun log(event: String) {
        // incrementAndGet runs before the message is built, so the first logged event reads "total
        // 1".
        Logger.log("metrics: $event (total ${totalCount.incrementAndGet()})")
    }
}

/*
 * Waits 16 milliseconds, then calls the emitter with System.nanoTime() and returns the emitter's
 * result.
 */
package app.flow

import kotlinx.coroutines.delay

class FrameTickJob(
    val emitter: (Long) -> Any?,
) {
    suspend fun run(): Any? {
        delay(16)
        return emitter(System.nanoTime())
    }
}

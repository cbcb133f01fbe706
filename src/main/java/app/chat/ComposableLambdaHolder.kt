/*
 * Works on three MutableStates shared with the scanner screen. Every invoke, whatever kind holds,
 * sets the error to null and started to false, and adds one to the retry count, so 2 becomes 3.
 */
package app.chat

import androidx.compose.runtime.MutableState

/** The message panel's Retry button: clears the error and starts the camera again (a new retry count re-creates the camera view). */
class ComposableLambdaHolder(
    private val cameraError: MutableState<String?>,
    private val cameraStarted: MutableState<Boolean>,
    private val retryCount: MutableState<Int>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        cameraError.value = null
        cameraStarted.value = false
        retryCount.value = retryCount.value + 1
    }
}

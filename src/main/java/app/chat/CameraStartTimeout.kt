package app.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun cameraStartTimeout(
    cameraEnabled: MutableState<Boolean>,
    cameraStarted: MutableState<Boolean>,
    cameraError: MutableState<String?>,
) {
    // Without a camera there is nothing to wait for, so no timeout is set.
    if (!cameraEnabled.value) return
    delay(5000L)
    // After five seconds, flag a timeout unless the camera started or already reported an error.
    if (!cameraStarted.value && cameraError.value == null) {
        cameraError.value = "Camera is taking too long to start."
    }
}

/*
 * Puts a five-second limit on camera start-up: after the wait, an error message is set only if the
 * camera is enabled, has not started and has no error yet. The two classes wrap state creation and
 * this check as function objects, and the effect class forwards its three states unchanged.
 */
package app.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun cameraStartTimeout(
    cameraEnabled: MutableState<Boolean>,
    cameraStarted: MutableState<Boolean>,
    cameraError: MutableState<String?>,
) {
    if (!cameraEnabled.value) return
    // Cancelling the calling coroutine during this wait ends the check without setting an error.
    delay(5000L)
    if (!cameraStarted.value && cameraError.value == null) {
        cameraError.value = "Camera is taking too long to start."
    }
}

/** The initial value of ScannerScreen's camera-permission state (rememberSaveable's init). */
class CameraStartTimeout(private val hasCameraPermission: Boolean) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(hasCameraPermission)
}

/** ScannerScreen's LaunchedEffect block: the camera start time-out. */
class CameraStartTimeoutEffect(
    private val cameraEnabled: MutableState<Boolean>,
    private val cameraStarted: MutableState<Boolean>,
    private val cameraError: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = cameraStartTimeout(cameraEnabled, cameraStarted, cameraError)
}

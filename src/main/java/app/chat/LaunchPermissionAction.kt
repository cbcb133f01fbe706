package app.chat

import androidx.activity.compose.ManagedActivityResultLauncher

/** The permission card's Grant button: asks for the camera permission. */
class LaunchPermissionAction(
    private val launcher: ManagedActivityResultLauncher<String, Boolean>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        launcher.launch("android.permission.CAMERA")
    }
}

/*
 * Builds a QR-code vector icon from path data on first use and caches it for later calls.
 */
package uikit

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import app.graphics.addPath
import app.graphics.iconBuilder

/** The material icon Filled.QrCode (material-icons-extended, not a dependency here), built once. */
object QrIcons {
    private var qrCode: ImageVector? = null

    /**
     * The elvis returns the cached vector when one exists. Only when the field is null is the path
     * data parsed, built and stored by also before being returned.
     */
    @JvmStatic
    fun qrCode(): ImageVector = qrCode ?: addPath(
        iconBuilder("Filled.QrCode", false),
        addPathNodes(
            "M3,11h8V3H3V11z M5,5h4v4H5V5z M3,21h8v-8H3V21z M5,15h4v4H5V15z M13,3v8h8V3H13z M19,9h-4V5h4V9z " +
                "M19,19h2v2h-2V19z M13,13h2v2h-2V13z M15,15h2v2h-2V15z M13,17h2v2h-2V17z M15,19h2v2h-2V19z " +
                "M17,17h2v2h-2V17z M17,13h2v2h-2V13z M19,15h2v2h-2V15z",
        ),
    ).build().also { qrCode = it }
}

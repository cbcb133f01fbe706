/*
 * Exposes a box side that depends on window width to Java as a static get() through byWindowWidth.
 */
package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import components.byWindowWidth

/** The side of the room QR dialog's QR box: 220 on small phones (360 dp or less), 260 up to 600 dp, 300 beyond. */
object QrSizes {
    @JvmStatic
    @JvmName("get")
    @Composable
    fun get(): Dp = byWindowWidth(220.dp, 260.dp, 300.dp)
}

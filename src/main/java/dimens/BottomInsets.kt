/*
 * Exposes a height that depends on window width to Java as a static get(), leaving the choice to
 * byWindowWidth.
 */
package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import components.byWindowWidth

/** The height of the room QR dialog's Close button: 44 on small phones (360 dp or less), 48 up to 600 dp, 52 beyond. */
object BottomInsets {
    @JvmStatic
    @JvmName("get")
    @Composable
    fun get(): Dp = byWindowWidth(44.dp, 48.dp, 52.dp)
}

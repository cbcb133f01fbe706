/*
 * Exposes a padding that depends on window width to Java as a static get(), leaving the choice to
 * byWindowWidth.
 */
package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import components.byWindowWidth

/** The side padding of the room QR dialog's surface and body: 16 on small phones (360 dp or less), 20 up to 600 dp, 24 beyond. */
object HorizontalInsets {
    @JvmStatic
    @JvmName("get")
    @Composable
    fun get(): Dp = byWindowWidth(16.dp, 20.dp, 24.dp)
}

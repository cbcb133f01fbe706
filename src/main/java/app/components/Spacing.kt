@file:JvmName("Spacing")

package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The padding around a screen's content: 16 on small phones (360 dp or less), 24 up to 600 dp, 32 beyond. */
@JvmName("screenPadding")
@Composable
fun screenPadding(): Dp {
    val width = LocalConfiguration.current.screenWidthDp
    return if (width <= 360) 16.dp else if (width < 600) 24.dp else 32.dp
}

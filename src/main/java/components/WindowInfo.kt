/*
 * Reads the window size from the current Configuration and chooses dimensions by its width.
 */
@file:JvmMultifileClass
@file:JvmName("CommonComponents")

package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import app.ui.ScreenConfig

/** The window's size in dp, as the screens size their parts by it. */
@Composable
fun rememberWindowInfo(): ScreenConfig {
    val configuration = LocalConfiguration.current
    // Keyed on width and height, so a new ScreenConfig is built only when the window size changes,
    // for example on rotation.
    return remember(configuration.screenWidthDp, configuration.screenHeightDp) {
        ScreenConfig(configuration.screenWidthDp, configuration.screenHeightDp)
    }
}

/** [small] on small phones (360 dp wide or less), [compact] on the other compact windows (under 600 dp), [wide] beyond. */
@Composable
fun byWindowWidth(small: Dp, compact: Dp, wide: Dp): Dp {
    val window = rememberWindowInfo()
    // The 360 check comes first, so widths up to 360 get small whatever isCompact says. For
    // example, 360 dp gives small, and 411 dp gives compact or wide according to ScreenConfig.
    return if (window.screenWidthDp <= 360) small else if (window.isCompact) compact else wide
}

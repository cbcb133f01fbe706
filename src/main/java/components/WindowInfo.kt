@file:JvmMultifileClass
@file:JvmName("CommonComponents")

package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import app.ui.ScreenConfig

/** The window's size in dp, as the screens size their parts by it. */
@Composable
fun rememberWindowInfo(): ScreenConfig {
    val configuration = LocalConfiguration.current
    return remember(configuration.screenWidthDp, configuration.screenHeightDp) {
        ScreenConfig(configuration.screenWidthDp, configuration.screenHeightDp)
    }
}

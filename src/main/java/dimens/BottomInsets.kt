package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The height of the room QR dialog's Close button: 44 on small phones (360 dp or less), 48 up to 600 dp, 52 beyond. */
object BottomInsets {
    @JvmStatic
    @JvmName("get")
    @Composable
    fun get(): Dp {
        val width = LocalConfiguration.current.screenWidthDp
        return if (width <= 360) 44.dp else if (width < 600) 48.dp else 52.dp
    }
}

package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The side padding of the room QR dialog's surface and body: 16 on small phones (360 dp or less), 20 up to 600 dp, 24 beyond. */
object HorizontalInsets {
    @JvmStatic
    @JvmName("get")
    @Composable
    fun get(): Dp {
        val width = LocalConfiguration.current.screenWidthDp
        return if (width <= 360) 16.dp else if (width < 600) 20.dp else 24.dp
    }
}

package dimens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The side of the room QR dialog's QR box: 220 on small phones (360 dp or less), 260 up to 600 dp, 300 beyond. */
object QrSizes {
    @JvmStatic
    @JvmName("get")
    @Composable
    fun get(): Dp {
        val width = LocalConfiguration.current.screenWidthDp
        return if (width <= 360) 220.dp else if (width < 600) 260.dp else 300.dp
    }
}

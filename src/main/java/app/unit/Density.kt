package app.unit

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Java's name for Density.toPx(dp) (JVM name toPx-0680j_4). */
@JvmName("toPx")
fun toPx(density: Density, dp: Dp): Float = with(density) { dp.toPx() }

/** Java's name for Density.toDp(px) (JVM name toDp-u2uoSUM). */
@JvmName("toDp")
fun toDp(density: Density, px: Float): Dp = with(density) { px.toDp() }

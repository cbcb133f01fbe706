package shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.Dp

/** Java's name for CornerSize(size: Dp) (JVM name CornerSize-0680j_4). */
@JvmName("cornerSize")
fun cornerSize(size: Dp): CornerSize = CornerSize(size)

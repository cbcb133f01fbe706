package app.graphics

import androidx.compose.ui.graphics.Color

/** Java's name for Color.copy(alpha = alpha) (JVM name copy-wmQWz5c). */
@JvmName("withAlpha")
fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

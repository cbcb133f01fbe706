@file:JvmMultifileClass
@file:JvmName("ColorKt")

package app.graphics

import androidx.compose.ui.graphics.Color

/** Java bridge for Color.copy(alpha = alpha) (JVM name copy-wmQWz5c). */
@JvmName("withAlpha")
fun withAlpha(alpha: Float, color: Color) = color.copy(alpha = alpha)

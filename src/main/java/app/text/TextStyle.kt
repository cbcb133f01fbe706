package app.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Java bridge for TextStyle.copy(color = color) (JVM name copy-p1EtxEg). */
@JvmName("withColor")
fun withColor(style: TextStyle, color: Color) = style.copy(color = color)

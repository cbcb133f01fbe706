package app.barcode

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Java bridge for BorderStroke(width, color) (JVM name BorderStroke-cXLIe8U). */
@JvmName("createBorder")
fun createBorder(width: Dp, color: Color) = BorderStroke(width, color)

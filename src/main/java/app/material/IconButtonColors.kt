package app.material

import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Java bridge for IconButtonDefaults.iconButtonColors(containerColor, contentColor) (JVM name iconButtonColors-ro_MJ88). */
@JvmName("iconButtonColors")
@Composable
fun iconButtonColors(containerColor: Color, contentColor: Color) = IconButtonDefaults.iconButtonColors(containerColor, contentColor)

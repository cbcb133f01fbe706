@file:JvmName("IconButtonKt")

package app.material

import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Java bridge of IconButtonDefaults.iconButtonColors(containerColor, contentColor) (JVM name iconButtonColors-ro_MJ88). */
@Composable
@JvmName("iconButtonColors")
fun iconButtonColors(containerColor: Color, contentColor: Color): IconButtonColors =
    IconButtonDefaults.iconButtonColors(containerColor, contentColor)

@file:JvmName("ButtonStyles")

package app.material

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Java bridge of ButtonDefaults.buttonColors(containerColor, contentColor) (JVM name buttonColors-ro_MJ88). */
@Composable
@JvmName("buttonColors")
fun buttonColors(containerColor: Color, contentColor: Color): ButtonColors =
    ButtonDefaults.buttonColors(containerColor, contentColor)

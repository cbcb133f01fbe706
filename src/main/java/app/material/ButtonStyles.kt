@file:JvmName("ButtonStyles")

package app.material

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Java bridge for ButtonDefaults.buttonColors (JVM name buttonColors-ro_MJ88), same parameters and defaults. */
@JvmName("buttonColors")
@Composable
fun buttonColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = Color.Unspecified,
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = Color.Unspecified,
) = ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

@file:JvmName("TextFieldColorsKt")

package app.material

import androidx.compose.material3.TextFieldColors
import androidx.compose.ui.graphics.Color

/** Java bridge of TextFieldColors.copy (JVM name copy-ejIjP34) for the container and indicator colours; unset slots keep [colors]' values. */
@JvmName("copy")
fun copy(
    colors: TextFieldColors,
    focusedContainerColor: Color,
    unfocusedContainerColor: Color,
    focusedIndicatorColor: Color,
    unfocusedIndicatorColor: Color,
): TextFieldColors = colors.copy(
    focusedContainerColor = focusedContainerColor,
    unfocusedContainerColor = unfocusedContainerColor,
    focusedIndicatorColor = focusedIndicatorColor,
    unfocusedIndicatorColor = unfocusedIndicatorColor,
)

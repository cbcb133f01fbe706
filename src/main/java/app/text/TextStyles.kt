@file:JvmName("TextStyles")

package app.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** Java bridge of TextStyle.copy(fontWeight = ..., letterSpacing = ...) (JVM name copy-p1EtxEg). */
@JvmName("copy")
fun copy(style: TextStyle, fontWeight: FontWeight?, letterSpacing: TextUnit): TextStyle =
    style.copy(fontWeight = fontWeight, letterSpacing = letterSpacing)

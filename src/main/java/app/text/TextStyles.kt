@file:JvmName("TextStyles")

package app.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.takeOrElse

/**
 * Java bridge of TextStyle.copy(color = ..., fontWeight = ..., letterSpacing = ...) (JVM name
 * copy-p1EtxEg): an unspecified colour or letter spacing, or a null weight, keeps the style's own.
 */
@JvmOverloads
@JvmName("copy")
fun copy(style: TextStyle, color: Color, fontWeight: FontWeight? = null, letterSpacing: TextUnit = TextUnit.Unspecified): TextStyle =
    style.copy(color = color.takeOrElse { style.color }, fontWeight = fontWeight ?: style.fontWeight, letterSpacing = letterSpacing.takeOrElse { style.letterSpacing })

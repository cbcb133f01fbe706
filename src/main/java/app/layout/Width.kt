@file:JvmMultifileClass
@file:JvmName("SizeKt")

package app.layout

import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Java bridge for Modifier.width (JVM name width-3ABfNKs). */
@JvmName("width")
fun width(modifier: Modifier, width: Dp) = modifier.width(width)

package app.layout

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Java's name for Modifier.size(size) (JVM name size-3ABfNKs). */
@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

/** Java's name for Modifier.width(width) (JVM name width-3ABfNKs). */
@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

/** Java's name for Modifier.height(height) (JVM name height-3ABfNKs). */
@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

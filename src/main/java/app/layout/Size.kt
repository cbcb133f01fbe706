@file:JvmName("SizeKt")

package app.layout

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Java bridges of foundation-layout sizes (JVM names size-3ABfNKs, height-3ABfNKs, width-3ABfNKs).
@JvmName("size") fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
@JvmName("height") fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)
@JvmName("width") fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

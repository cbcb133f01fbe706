@file:JvmMultifileClass
@file:JvmName("SizeKt")

package app.layout

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Java bridge for Modifier.size (JVM name size-3ABfNKs). */
@JvmName("size")
fun size(modifier: Modifier, size: Dp) = modifier.size(size)

@file:JvmMultifileClass
@file:JvmName("SizeKt")

package app.layout

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Java bridge for Modifier.height (JVM name height-3ABfNKs). */
@JvmName("height")
fun height(modifier: Modifier, height: Dp) = modifier.height(height)

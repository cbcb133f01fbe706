@file:JvmMultifileClass
@file:JvmName("ColorSchemeKt")

package app.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Java bridge for material3 contentColorFor(backgroundColor) (JVM name contentColorFor-ek8zF_U). */
@JvmName("contentColorFor")
@Composable
fun contentColorFor(backgroundColor: Color) = androidx.compose.material3.contentColorFor(backgroundColor)

@file:JvmMultifileClass
@file:JvmName("ColorKt")

package app.graphics

import androidx.compose.ui.graphics.Color

/** Java bridge for Color.Unspecified (JVM name getUnspecified-0d7_KjU). */
@get:JvmName("getUnspecified")
val Unspecified: Color get() = Color.Unspecified

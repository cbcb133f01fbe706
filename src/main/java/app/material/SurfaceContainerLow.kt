@file:JvmMultifileClass
@file:JvmName("ColorSchemeKt")

package app.material

import androidx.compose.material3.ColorScheme

/** Java bridge for ColorScheme.surfaceContainerLow (JVM name getSurfaceContainerLow-0d7_KjU). */
fun surfaceContainerLow(scheme: ColorScheme) = scheme.surfaceContainerLow

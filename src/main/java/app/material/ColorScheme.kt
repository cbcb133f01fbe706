@file:JvmName("ColorSchemeKt")

package app.material

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

// Java bridges of the ColorScheme colours the app reads (their JVM getters are getXxx-0d7_KjU).
@JvmName("primary") fun primary(scheme: ColorScheme): Color = scheme.primary
@JvmName("onPrimary") fun onPrimary(scheme: ColorScheme): Color = scheme.onPrimary
@JvmName("secondaryContainer") fun secondaryContainer(scheme: ColorScheme): Color = scheme.secondaryContainer
@JvmName("onSecondaryContainer") fun onSecondaryContainer(scheme: ColorScheme): Color = scheme.onSecondaryContainer
@JvmName("background") fun background(scheme: ColorScheme): Color = scheme.background
@JvmName("surface") fun surface(scheme: ColorScheme): Color = scheme.surface
@JvmName("onSurface") fun onSurface(scheme: ColorScheme): Color = scheme.onSurface
@JvmName("surfaceVariant") fun surfaceVariant(scheme: ColorScheme): Color = scheme.surfaceVariant
@JvmName("onSurfaceVariant") fun onSurfaceVariant(scheme: ColorScheme): Color = scheme.onSurfaceVariant
@JvmName("error") fun error(scheme: ColorScheme): Color = scheme.error
@JvmName("onError") fun onError(scheme: ColorScheme): Color = scheme.onError
@JvmName("outlineVariant") fun outlineVariant(scheme: ColorScheme): Color = scheme.outlineVariant
@JvmName("surfaceContainerLow") fun surfaceContainerLow(scheme: ColorScheme): Color = scheme.surfaceContainerLow

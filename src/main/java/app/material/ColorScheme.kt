/*
 * Lets Java read single colours out of a material3 ColorScheme through plain static functions, one
 * per colour role. The shared ColorSchemeKt name with JvmMultifileClass merges these with
 * contentColorFor and surfaceContainerLow into one Java class, so callers import a single class.
 */
@file:JvmMultifileClass
@file:JvmName("ColorSchemeKt")

package app.material

import androidx.compose.material3.ColorScheme

// Java bridges for the colour getters of material3 ColorScheme (JVM names getPrimary-0d7_KjU ...).
fun primary(scheme: ColorScheme) = scheme.primary
/**
 * Like primary above, each of these returns a Color, which reaches Java as its raw packed long.
 */
fun onPrimary(scheme: ColorScheme) = scheme.onPrimary
fun secondary(scheme: ColorScheme) = scheme.secondary
fun secondaryContainer(scheme: ColorScheme) = scheme.secondaryContainer
fun onSecondaryContainer(scheme: ColorScheme) = scheme.onSecondaryContainer
fun background(scheme: ColorScheme) = scheme.background
fun onBackground(scheme: ColorScheme) = scheme.onBackground
fun surface(scheme: ColorScheme) = scheme.surface
fun onSurface(scheme: ColorScheme) = scheme.onSurface
fun surfaceVariant(scheme: ColorScheme) = scheme.surfaceVariant
fun onSurfaceVariant(scheme: ColorScheme) = scheme.onSurfaceVariant
fun error(scheme: ColorScheme) = scheme.error
fun onError(scheme: ColorScheme) = scheme.onError
fun errorContainer(scheme: ColorScheme) = scheme.errorContainer
fun onErrorContainer(scheme: ColorScheme) = scheme.onErrorContainer
fun outline(scheme: ColorScheme) = scheme.outline
fun outlineVariant(scheme: ColorScheme) = scheme.outlineVariant

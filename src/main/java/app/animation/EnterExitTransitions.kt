/*
 * Exposes Compose's fade and vertical expand/shrink transitions to Java as static methods of a
 * class named EnterExitTransitions. Each method calls the library function with every argument
 * left at its default.
 */
@file:JvmName("EnterExitTransitions")

package app.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

// Java bridges for the enter/exit transitions with their default arguments (JVM names fadeIn$default ...).
@JvmName("fadeIn")
fun fadeIn(): EnterTransition = androidx.compose.animation.fadeIn()

@JvmName("expandVertically")
fun expandVertically(): EnterTransition = androidx.compose.animation.expandVertically()

@JvmName("fadeOut")
fun fadeOut(): ExitTransition = androidx.compose.animation.fadeOut()

@JvmName("shrinkVertically")
fun shrinkVertically(): ExitTransition = androidx.compose.animation.shrinkVertically()

package app.unit

import androidx.compose.ui.unit.Dp

/** Java's name for Dp == Dp (JVM name equals-impl0). */
@JvmName("dpEquals")
fun dpEquals(first: Dp, second: Dp): Boolean = first == second

/** Java's name for Dp.toString() (JVM name toString-impl). */
@JvmName("dpToString")
fun dpToString(dp: Dp): String = dp.toString()

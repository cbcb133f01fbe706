@file:JvmName("Spacing")

package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import components.byWindowWidth

/** The padding around a screen's content: 16 on small phones (360 dp or less), 24 up to 600 dp, 32 beyond. */
@JvmName("screenPadding")
@Composable
fun screenPadding(): Dp = byWindowWidth(16.dp, 24.dp, 32.dp)

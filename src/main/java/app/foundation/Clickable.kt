package app.foundation

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Java bridge for Modifier.clickable(onClick = onClick) (JVM name clickable-XHw0xAI). */
@JvmName("clickable")
fun clickable(modifier: Modifier, onClick: () -> Unit) = modifier.clickable(onClick = onClick)

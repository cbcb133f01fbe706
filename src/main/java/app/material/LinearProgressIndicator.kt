package app.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Java bridge for material3 LinearProgressIndicator(progress, modifier) (JVM name LinearProgressIndicator-GJbTh5U). */
@JvmName("LinearProgressIndicator")
@Composable
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier) =
    androidx.compose.material3.LinearProgressIndicator(progress, modifier)

@file:JvmName("ProgressIndicatorKt")

package app.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Java bridge of material3 LinearProgressIndicator(progress, modifier) (JVM name LinearProgressIndicator-GJbTh5U). */
@Composable
@JvmName("LinearProgressIndicator")
fun LinearProgressIndicator(progress: () -> Float, modifier: Modifier = Modifier) =
    androidx.compose.material3.LinearProgressIndicator(progress, modifier)

package app.layout

import androidx.compose.ui.unit.Dp

/** Java bridge for PaddingValues(all) (JVM name PaddingValues-0680j_4). */
@JvmName("PaddingValues")
fun PaddingValues(all: Dp) = androidx.compose.foundation.layout.PaddingValues(all)

@file:JvmName("PaddingKt")

package app.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Java bridges of foundation-layout padding (JVM names padding-3ABfNKs, padding-VpY3zN4,
// padding-qDBjuR0, PaddingValues-0680j_4). Sizes are in dp.
@JvmName("padding") fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)
@JvmName("padding") fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)
@JvmName("padding") fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)
@JvmName("PaddingValues") fun PaddingValues(all: Dp): PaddingValues = androidx.compose.foundation.layout.PaddingValues(all)

@file:JvmName("ImageColors")

package components

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb

/** The ARGB colour a room's QR image is drawn in: the theme's onSurface. */
@Composable
fun current(): Int = MaterialTheme.colorScheme.onSurface.toArgb()

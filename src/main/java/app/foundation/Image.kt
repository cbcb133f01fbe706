package app.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap

/** Java bridge for foundation Image(ImageBitmap, ...) (JVM name Image-5h-nEew), with the parameters the callers pass. */
@JvmName("Image")
@Composable
fun Image(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier) =
    androidx.compose.foundation.Image(bitmap, contentDescription, modifier)

package app.material

import androidx.compose.material3.CardDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Java bridge for CardDefaults.outlinedCardColors (JVM name outlinedCardColors-ro_MJ88), same parameters and defaults. */
@JvmName("outlinedCardColors")
@Composable
fun outlinedCardColors(
    containerColor: Color = Color.Unspecified,
    contentColor: Color = contentColorFor(containerColor),
    disabledContainerColor: Color = Color.Unspecified,
    disabledContentColor: Color = contentColorFor(containerColor).copy(0.38f),
) = CardDefaults.outlinedCardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)

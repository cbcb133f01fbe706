@file:JvmName("ShapeKt")

package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** Java bridge of RoundedCornerShape(size) (JVM name RoundedCornerShape-0680j_4). */
@JvmName("rounded") fun rounded(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

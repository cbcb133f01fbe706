/*
 * Gives Java three fixed colours as Long fields, each holding Color's packed bits unchanged and
 * read once when the object loads.
 */
package app.graphics

import androidx.compose.ui.graphics.Color

/** Java's names for Color.Black, Color.White and Color.Unspecified (JVM getters getBlack-0d7_KjU ...), as packed colours. */
object Colors {
    @JvmField
    val Black: Long = Color.Black.value.toLong()

    @JvmField
    val White: Long = Color.White.value.toLong()

    @JvmField
    val Unspecified: Long = Color.Unspecified.value.toLong()
}

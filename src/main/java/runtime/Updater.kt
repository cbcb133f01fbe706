/*
 * Lets Java call Compose's Updater.set by wrapping the composer and forwarding the value and
 * block.
 */
package runtime

import androidx.compose.runtime.Composer

/** Java's name for Updater.set (a value-class member, JVM name set-impl): sets a node property when the value changed. */
object Updater {
    @JvmStatic
    fun <T, V> set(block: T.(V) -> Unit, value: V, composer: Composer) {
        androidx.compose.runtime.Updater<T>(composer).set(value, block)
    }
}

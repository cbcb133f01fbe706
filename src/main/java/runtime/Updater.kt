@file:JvmName("Updater")

package runtime

import androidx.compose.runtime.Composer

/** Java bridge of Updater.set(value, block) inside a node's update (JVM name set-impl), with its body. */
fun <T, V> set(block: T.(V) -> Unit, value: V, composer: Composer) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, block)
    }
}

package app.flow

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Java bridge for Updater(composer).set(value, block) (JVM name Updater.set-impl). */
fun <T, V> set(block: T.(V) -> Unit, value: V, composer: Composer) = Updater<T>(composer).set(value, block)

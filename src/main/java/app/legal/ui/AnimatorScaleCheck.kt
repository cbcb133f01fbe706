/*
 * Reads the system animator duration scale on each composition and passes a reduce-motion flag to
 * descendants through a composition local.
 */
@file:JvmName("AnimatorScaleCheck")

package app.legal.ui

import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import app.ui.ChatLocals

/** Runs [content] with the reduce-motion flag (ChatLocals.localReduceMotion) set when the system animator duration scale is 0. */
@Composable
fun ReducedMotionContent(content: @Composable () -> Unit) {
    val resolver = LocalContext.current.contentResolver
    // A missing setting reads as 1, so the flag is set only when the scale is exactly 0.
    val reduceMotion = Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) == 0f
    CompositionLocalProvider(ChatLocals.localReduceMotion provides reduceMotion, content = content)
}

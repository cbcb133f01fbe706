/*
 * Wraps screen content in a Material 3 colour scheme. It also provides a static composition local
 * for the chat palette; any change to a static local recomposes the whole subtree below its
 * provider.
 */
@file:JvmName("Theme")

package app.theme

import android.os.Build
import app.actions.MessageAction
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext

/** The app's Material 3 theme; every screen's content runs inside it. */
@Composable
fun AppTheme(darkTheme: Boolean, dynamicColor: Boolean, content: @Composable () -> Unit) {
    // Dynamic colours need Android 12 (API S) or later. For example, dark mode with dynamicColor
    // on at API 30 falls through to darkColorScheme(); dynamicColor off always uses the fixed dark
    // or light scheme.
    val colorScheme = when {
        dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
            if (darkTheme) dynamicDarkColorScheme(LocalContext.current) else dynamicLightColorScheme(LocalContext.current)
        darkTheme -> darkColorScheme()
        else -> lightColorScheme()
    }
    MaterialTheme(colorScheme = colorScheme, content = content)
}

/** Default value of the chat colour palette local (LocalChatColors below): the palette app.actions.MessageAction. */
@JvmField
val defaultChatColors: Any? = MessageAction.Default

/** The chat colour palette (MessageAction) the chat screens read. */
@JvmField
val LocalChatColors = staticCompositionLocalOf { defaultChatColors }

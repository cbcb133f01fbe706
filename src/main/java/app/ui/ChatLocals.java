/*
 * Defines localReduceMotion, a static composition local that the chat screens read as a Boolean;
 * DefaultValueProvider supplies its default.
 */
package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.chat.DefaultValueProvider;

public abstract class ChatLocals {

    public static final ProvidableCompositionLocal localReduceMotion;

    static {
        localReduceMotion = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueProvider(7));
    }
}

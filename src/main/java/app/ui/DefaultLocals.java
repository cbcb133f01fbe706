package app.ui;

import app.chat.DefaultValueProvider;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultLocals {
    /**
     * This is built once at class load, and every reader shares this single local.
     */
    public static final ProvidableCompositionLocal defaultLocal = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueProvider(8));
}

package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.chat.DefaultValueProvider;

/**
 * localScreenConfig is built once, at class load, from DefaultValueProvider(10).
 */
public abstract class ConfigLocals {

    public static final ProvidableCompositionLocal localScreenConfig;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(10);
        localScreenConfig = CompositionLocalKt.staticCompositionLocalOf(defaultValueProvider);
    }
}

package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.chat.DefaultValueProvider;

/**
 * localScanLauncher is built once, at class load, from DefaultValueProvider(10).
 */
public abstract class ConfigLocals {

    public static final ProvidableCompositionLocal localScanLauncher;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(10);
        localScanLauncher = CompositionLocalKt.staticCompositionLocalOf(defaultValueProvider);
    }
}

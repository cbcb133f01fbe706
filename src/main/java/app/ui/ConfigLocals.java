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
        localScanLauncher = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueProvider(10));
    }
}

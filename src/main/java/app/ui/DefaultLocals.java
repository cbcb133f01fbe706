package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.chat.DefaultValueProvider;

public abstract class DefaultLocals {
    /**
     * This is built once at class load, and every reader shares this single local.
     */
    public static final ProvidableCompositionLocal localImagePickLauncher = CompositionLocalKt.staticCompositionLocalOf(new DefaultValueProvider(8));
}

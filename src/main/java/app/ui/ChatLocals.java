package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.chat.DefaultValueProvider;

public abstract class ChatLocals {

    /**
     * Every reader casts the value to Boolean, so it must always hold one.
     */
    public static final ProvidableCompositionLocal localReduceMotion;

    static {
        DefaultValueProvider factory = new DefaultValueProvider(7);
        ProvidableCompositionLocal compositionLocal = CompositionLocalKt.staticCompositionLocalOf(factory);
        localReduceMotion = compositionLocal;
    }
}

package app.ui;

import app.chat.DefaultValueProvider;
import app.flow.I0_2;

/**
 * localScreenConfig is built once, at class load, from DefaultValueProvider(10).
 */
public abstract class ConfigLocals {

    public static final I0_2 localScreenConfig;

    static {
        DefaultValueProvider defaultValueProvider = new DefaultValueProvider(10);
        localScreenConfig = new I0_2(defaultValueProvider);
    }
}

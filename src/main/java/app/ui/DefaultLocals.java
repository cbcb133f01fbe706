package app.ui;

import app.chat.DefaultValueProvider;

import app.flow.I0_2;

public abstract class DefaultLocals {
    /**
     * This is built once at class load, and every reader shares this single I0_2.
     */
    public static final I0_2 defaultLocal = new I0_2(new DefaultValueProvider(8));
}

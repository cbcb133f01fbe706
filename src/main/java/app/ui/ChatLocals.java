package app.ui;

import callbacks.ValueFactory;

import app.flow.I0_2;

public abstract class ChatLocals {

    /**
     * Every reader casts the value to Boolean, so it must always hold one.
     */
    public static final I0_2 isDarkThemeLocal;

    static {
        ValueFactory factory = new ValueFactory(7);
        I0_2 compositionLocal = new I0_2(factory);
        isDarkThemeLocal = compositionLocal;
    }
}

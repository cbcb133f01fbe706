/*
 * Singleton PairHandler whose fail always throws what A.K0_2.e returns for the first argument;
 * class loading registers a wrapped handler with ActionRegistry.
 */
package app.legal.ui;

import app.handler.PairHandler;
import app.registry.ActionRegistry;

public final class ThrowingHandler implements PairHandler {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        ActionRegistry.register(ActionRegistry.wrap(RegisteredHandler.class, new ArityAdapter(1)));
    }

    @Override
    public final void fail(Object value, Object target) {
        throw A.K0_2.e(value);
    }
}

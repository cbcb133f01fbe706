/*
 * Exposes a single shared BiObjectAction whose mismatch handler throws the error NodeUpdater
 * builds for the original key, and registers a chain of ChainedType links once when the class
 * initializes.
 */
package app.barcode;

import nodes.NodeUpdater;
import actions.BiObjectAction;
import chain.ChainBuilder;

public final class ChainedTypeRegistry implements BiObjectAction {
    public static final ChainedTypeRegistry INSTANCE = new ChainedTypeRegistry();

    @Override
    public final void onMismatch(Object originalKey, Object copy) {
        throw NodeUpdater.errorFor(originalKey);
    }

    // Links six ChainedType steps, tagged 1 through 6.
    static {
        // The calls nest inside out, so build receives the outermost link, the one tagged 6.
        ChainBuilder.build(ChainBuilder.link(ChainedType.class, ChainBuilder.tag(ChainBuilder.link(ChainedType.class, ChainBuilder.tag(ChainBuilder.link(ChainedType.class, ChainBuilder.tag(ChainBuilder.link(ChainedType.class, ChainBuilder.tag(ChainBuilder.link(ChainedType.class, ChainBuilder.tag(ChainBuilder.link(ChainedType.class, new ChainStep(1)), 2)), 3)), 4)), 5)), 6)));
    }
}

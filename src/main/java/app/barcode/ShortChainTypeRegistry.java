/*
 * Provides one shared BiObjectAction that throws NodeUpdater's error for the original key on a
 * mismatch, and registers a four-link ChainedType chain when the class initializes.
 */
package app.barcode;

import nodes.NodeUpdater;
import actions.BiObjectAction;
import chain.ChainBuilder;

public final class ShortChainTypeRegistry implements BiObjectAction {
    public static final ShortChainTypeRegistry INSTANCE = new ShortChainTypeRegistry();

    @Override
    public final void onMismatch(Object originalKey, Object copy) {
        throw NodeUpdater.errorFor(originalKey);
    }

    // Links four ChainedType steps, tagged 1 through 4.
    static {
        // The innermost link wraps ChainStep(1), and build receives the outermost link, tagged 4.
        ChainBuilder.build(ChainBuilder.link(ChainedType.class, ChainBuilder.tag(ChainBuilder.link(ChainedType.class, ChainBuilder.tag(ChainBuilder.link(ChainedType.class, ChainBuilder.tag(ChainBuilder.link(ChainedType.class, new ChainStep(1)), 2)), 3)), 4)));
    }
}

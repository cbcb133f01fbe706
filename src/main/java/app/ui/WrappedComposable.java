package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.layout.PaddingKt;

/**
 * Two-argument callable chosen by kind. Kind 0 runs content directly. Any other value wraps
 * content in a padded layout node.
 */
public final class WrappedComposable implements Function2 {
    public final int kind;
    public final ComposableLambdaImpl content;

    public WrappedComposable(ComposableLambdaImpl content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                // Content is skipped only when the low two bits of the flag equal 2 and getSkipping() is
                // true. Otherwise it runs with a changed value of 0.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Integer changed = 0;
                    this.content.invoke(composer, changed);
                }
                return Unit.INSTANCE;
            }
            default:
                int changedFlags = ((Number) p2).intValue();
                Composer composer = (Composer) p1;
                ComposableLambdaImpl composableLambda = this.content;
                if ((changedFlags & 3) != 2 || !composer.getSkipping()) {
                    // Emits a layout node padded by 16 and places the content inside it.
                    Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, 16);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // This branch comes after startReusableNode() and before the Updater.set(...) updates.
                    // createNode(factory) runs when getInserting() is true, useNode() otherwise.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                    runtime.Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                    Function2 nodeUpdateBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Integer changed = 6;
                    // The key hash is written only when getInserting() is true or rememberedValue() differs from it, so an
                    // unchanged hash triggers no write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                        composer.updateRememberedValue(compositeKeyHash);
                        composer.apply(compositeKeyHash, nodeUpdateBlock);
                    }
                    runtime.Updater.set(ComposeUiNode.Companion.getSetModifier(), materializedModifier, composer);
                    composableLambda.invoke(ColumnScopeInstance.INSTANCE, composer, changed);
                    // Content is invoked before endNode(), so its output falls between startReusableNode()
                    // and endNode().
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

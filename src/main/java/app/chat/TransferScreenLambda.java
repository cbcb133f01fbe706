/*
 * Draws one of two pieces of Compose UI, chosen by the variant fixed at construction. Variant 0
 * shows a text button whose click action is built from the two states. Every other variant shows a
 * column with a text field bound to the first state and, when the second state holds a non-null
 * string, an error line below it. Both branches share the same two MutableState objects, so the
 * button action and the field handler act on the values the column reads. Handlers are remembered
 * in the composer and are rebuilt only when a state object changes.
 */
package app.chat;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.layout.SpacedByKt;
import app.material.TextKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TransferScreenLambda implements Function2 {
    public final int variant;
    public final MutableState codeError;
    public final MutableState state;

    public TransferScreenLambda(MutableState state, MutableState codeError, int variant) {
        this.variant = variant;
        this.state = state;
        this.codeError = codeError;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        MutableState mutableState = this.codeError;
        MutableState mutableState2 = this.state;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p0;
                // The low two bits of the change flags equal 2 when no argument changed; if the
                // composer also allows skipping, the previous output is kept and nothing is
                // emitted.
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1036830194);
                    // The remembered action is rebuilt when either state object differs from the
                    // last composition or nothing has been remembered yet; otherwise the cached
                    // instance is reused.
                    boolean changed = composer.changed(mutableState2) | composer.changed(mutableState);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new DismissDialogAction(mutableState2, mutableState, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    composer.endReplaceGroup();
                    // The button receives the remembered action and the shared cancelButton
                    // content.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdas.cancelButton, composer, 805306368, 510);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Arrangement.HorizontalOrVertical spacing = SpacedByKt.spacedBy(8);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The column stacks children from the start edge with spacing of 8 between
                    // them. The block that follows opens its layout node, creating it on first
                    // composition and reusing it on recomposition.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(spacing, Alignment.Companion.getStart(), composer, 6);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap composition = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                    runtime.Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composition, composer);
                    Function2 updateBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only on insertion or when it
                    // differs from the remembered one, which avoids a redundant node update on
                    // every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash);
                        composer.apply(compositeKeyHash, updateBlock);
                    }
                    runtime.Updater.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                    String code = (String) mutableState2.getValue();
                    composer.startReplaceGroup(-746456127);
                    boolean changed = composer.changed(mutableState2) | composer.changed(mutableState);
                    Object cached = composer.rememberedValue();
                    if (changed || cached == empty) {
                        cached = new ErrorStateHandler(mutableState2, mutableState, 1);
                        composer.updateRememberedValue(cached);
                    }
                    Function1 onValueChange = (Function1) cached;
                    composer.endReplaceGroup();
                    // The field shows the current code, reports edits to the remembered handler
                    // and uses codeLabel as its label.
                    OutlinedTextFieldKt.OutlinedTextField(code, onValueChange, null, false, false, null, (Function2) ComposableLambdas.codeLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257468);
                    String error = (String) mutableState.getValue();
                    // The error line sits in its own replace group so that its appearing or
                    // disappearing does not shift the slots of other content; a null error emits
                    // nothing.
                    composer.startReplaceGroup(-746447367);
                    if (error != null) {
                        TextKt.Text(error, null, ColorKt.Color(4294921551L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    }
                    composer.endReplaceGroup();
                    // endNode closes the column node opened by startReusableNode; the two calls
                    // must pair or the composer's node stack goes out of step.
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}

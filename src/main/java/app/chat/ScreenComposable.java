/*
 * Provides fixed pieces of screen content as Compose lambdas that take the composer and a changed
 * mask. The index given at construction picks the branch in invoke, and four shared static
 * instances cover indexes 0 to 3. Three branches draw one Text each. The last branch builds a
 * centered column node by hand, holding a progress indicator and a "Starting camera..." label.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.graphics.Colors;
import app.layout.PaddingKt;
import app.layout.SpacedByKt;
import app.material.ProgressIndicatorKt;
import app.material.TextKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenComposable implements Function2 {
    /**
     * Branch selector for invoke. Values 0 to 2 each pick a text, and every other value, including
     * 3, builds the camera starting view.
     */
    public final int index;
    public ScreenComposable(int index) {
        this.index = index;
    }
    @Override
    public  Object invoke(Object arg, Object arg2) {
        switch (index) {
            // ROOM CODE PROMPT
            case 0: {
                Composer composer = (Composer) arg;
                int changed = ((Number) arg2).intValue();
                // Skipping needs the mask's two low bits to equal 2 and the composer to allow it.
                // For example, changed 2 skips, while 0, 1 or 3 draws the content again.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Enter room code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return Unit.INSTANCE;
            }
            // CODE LABEL
            case 1: {
                Composer composer = (Composer) arg;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextKt.Text("Code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return Unit.INSTANCE;
            }
            // SCAN QR LABEL
            case 2: {
                Composer composer = (Composer) arg;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike the other labels, this one passes a padding modifier of 16 and 12 and
                    // a white text color, so its trailing mask arguments differ from those of the
                    // plain labels.
                    TextKt.Text("Scan room QR", PaddingKt.padding(Modifier.Companion, 16, 12), Colors.White, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 131064);
                }

                return Unit.INSTANCE;
            }
            // CAMERA STARTING VIEW
            default: {
                Composer composer = (Composer) arg;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // column layout: progress indicator above a label, spaced by 8
                    Modifier modifier = PaddingKt.padding(Modifier.Companion, 16);
                    Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                    Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                    // The vertical spacing of 8 and the horizontal centering come from this
                    // policy, which is set on the node below.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(SpacedByKt.spacedBy(8), horizontal, composer, 54);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode opens the node group. On first composition a new layout
                    // node is created from factory; otherwise the existing node is reused. The
                    // endNode call further down must close this group.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }

                    runtime.Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                    runtime.Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap, composer);
                    Function2 block = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is remembered and applied only on first insertion or when it
                    // differs from the remembered value. For example, an unchanged hash on
                    // recomposition writes nothing.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        composer.updateRememberedValue(compositeKeyHash);
                        composer.apply(compositeKeyHash, block);
                    }

                    // The modifier is applied after the policy, locals and hash, so every node
                    // property is set before the indicator and the label are added as children.
                    runtime.Updater.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                    // The indicator is emitted first, so it sits above the label in the column.
                    ProgressIndicatorKt.CircularProgressIndicator(null, ColorKt.Color(4292467161L), 0.0F, 0L, 0, composer, 48, 29);
                    TextKt.Text("Starting camera...", null, Colors.White, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);

                    // Only the progress call and the label run between composer.startReusableNode() and this call.
                    composer.endNode();
                }

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * These are shared instances, one for each index from 0 to 3, reused wherever the matching
     * content is needed.
     */
    public static final ScreenComposable roomCodePrompt=new ScreenComposable(0);

    public static final ScreenComposable codeLabel=new ScreenComposable(1);

    public static final ScreenComposable scanQrButton=new ScreenComposable(2);

    public static final ScreenComposable cameraStartingView=new ScreenComposable(3);


}

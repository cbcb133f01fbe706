/*
 * Composes the chat input row from a ChatUiState snapshot: a full-width row held above the soft
 * keyboard, an attach button, a text field taking the remaining width, and an animated send
 * button. Edits leave through onTextChanged and taps through onAttach and onSend, while the shown
 * text comes from uiState.composerText. Layout nodes are emitted by hand. Each startReusableNode
 * creates or reuses a node, gets its measure policy, locals, key hash and modifier, and must be
 * closed by a matching endNode, with its children emitted in between.
 */
package app.ui;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.events.ChatUiState;
import app.graphics.ColorKt;
import app.material.ColorSchemeKt;
import app.material.IconButtonColorsKt;
import app.text.TextStyles;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Chat input row: an attach button, a field filling the middle with a placeholder, and a send
 * button whose scale and colors show whether sending is possible.
 */
public final class ChatInputBar implements kotlin.jvm.functions.Function2 {
    /**
     * Padding applied around the whole row.
     */
    public final float spacing;
    public final Function0 onAttach;
    /**
     * Size of both buttons before the send button's scale is applied.
     */
    public final float buttonSize;
    public final ChatUiState uiState;
    public final boolean reduceMotion;
    public final Function0 onSend;
    public final Function1 onTextChanged;
    /**
     * Selects the text field's padding, 10 when true and 12 otherwise.
     */
    public final boolean compact;

    public ChatInputBar(float spacing, Function0 onAttach, float buttonSize, ChatUiState uiState, boolean reduceMotion, Function0 onSend, Function1 onTextChanged, boolean compact) {
        this.spacing = spacing;
        this.onAttach = onAttach;
        this.buttonSize = buttonSize;
        this.uiState = uiState;
        this.reduceMotion = reduceMotion;
        this.onSend = onSend;
        this.onTextChanged = onTextChanged;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean canSend;
        Composer composer = (Composer) obj;
        // Composes unless the low two bits of the changed flags equal 2 and the composer allows
        // skipping, in which case it skips to the group end.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier modifierCompanion = Modifier.Companion;
            float spacing = this.spacing;
            // fillMaxWidth comes first, then imePadding, then the spacing padding, so the padded
            // content sits inside the area left by the keyboard.
            Modifier rowModifier = WindowInsetsPadding_androidKt.imePadding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f));
            float buttonSize = this.buttonSize;
            Modifier paddedModifier = app.layout.PaddingKt.padding(rowModifier, spacing);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            // The same factory and update blocks below serve both the row node and the nested box
            // node.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the row node, which stays open until the endNode after the send button, so all
            // three children land inside it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 nodeUpdateBlock = ComposeUiNode.Companion.getSetMeasurePolicy();
            runtime.Updater.set(nodeUpdateBlock, rowMeasurePolicy, composer);
            Function2 nodeUpdateBlock2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            runtime.Updater.set(nodeUpdateBlock2, compositionLocalMap, composer);
            Function2 nodeUpdateBlock3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs,
            // which avoids a redundant update on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, nodeUpdateBlock3);
            }
            Function2 nodeUpdateBlock4 = ComposeUiNode.Companion.getSetModifier();
            runtime.Updater.set(nodeUpdateBlock4, materializedModifier, composer);
            // reduceMotion only picks the scale animation spec below; it does not decide whether send
            // is active.
            boolean reduceMotion = this.reduceMotion;
            ChatUiState uiState = this.uiState;
            // The attach button is always shown at buttonSize, whatever the state.
            IconButtonKt.IconButton(this.onAttach, app.layout.SizeKt.size(modifierCompanion, buttonSize), false, IconButtonColorsKt.iconButtonColors(ColorKt.withAlpha(0.72f, ColorSchemeKt.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6))), ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 0), null, null, TermsScreenComposables.attachLambda, composer, 1572864, 52);
            // Weight 1 with fill true gives the box all the width left after the two fixed-size
            // buttons, which keeps the send button at the far end.
            Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedBoxModifier = ComposedModifierKt.materializeModifier(composer, weightModifier);
            // Opens the box that holds the text field; the endNode after BasicTextField closes it
            // before the send button is emitted into the row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(nodeUpdateBlock, boxMeasurePolicy, composer);
            runtime.Updater.set(nodeUpdateBlock2, compositionLocalMap2, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                composer.updateRememberedValue(compoundKeyHash2); composer.apply(compoundKeyHash2, nodeUpdateBlock3);
            }
            runtime.Updater.set(nodeUpdateBlock4, materializedBoxModifier, composer);
            Modifier fieldModifier = app.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, this.compact ? 10 : 12);
            // bodyLarge is recolored with onSurface from the current color scheme.
            TextStyle textStyle = TextStyles.copy(MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge(), ColorSchemeKt.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
            // The placeholder is a ChatPanel of kind 2 over the same uiState, remembered under a
            // fixed key so the lambda object survives recompositions.
            Function3 placeholderContent = ComposableLambdaKt.rememberComposableLambda(-59531431, true, new ChatPanel(uiState, 2), composer, 54);
            // The field is controlled: it shows composerText and reports each edit through
            // onTextChanged, so typed text appears only after the caller updates uiState and
            // recomposes.
            BasicTextFieldKt.BasicTextField(uiState.composerText, this.onTextChanged, fieldModifier, false, false, textStyle, null, null, false, 0, 0, null, null, null, null, placeholderContent, composer, 0, 196608, 32728);
            composer.endNode();
            // Send is active only when not busy and StringsKt.isBlank is false for composerText. canSend then
            // drives the scale, the colors, the button flag and the icon tint together.
            if (!uiState.isBusy && !StringsKt.isBlank(uiState.composerText)) {
                canSend = true;
            } else {
                canSend = false;
            }
            // Target scale is 1.0 when active and 0.92 (8% smaller) otherwise; the animation spec
            // depends on reduceMotion, not on canSend.
            State sendScale = AnimateAsStateKt.animateFloatAsState(canSend ? 1.0f : 0.92f, reduceMotion ? AnimationSpecKt.snap(0) : AnimationSpecKt.spring(1.0f, 500.0f, null), 0.0f, "send_button_scale", null, composer, 3072, 20);
            // Scale is applied after size, so layout keeps buttonSize and only the drawing
            // shrinks: with buttonSize 48 the inactive button draws at 44.16.
            Modifier sendModifier = ScaleKt.scale(app.layout.SizeKt.size(modifierCompanion, buttonSize), ((Number) sendScale.getValue()).floatValue());
            long containerColor;
            // Container and content colors switch on the same canSend, so an inactive button never mixes
            // in the active colors.
            if (canSend) {
                // Each color choice sits in its own replace group, so the two branches keep
                // separate composition slots.
                composer.startReplaceGroup(-500253532);
                // The active container is primary at 14% alpha; the inactive one is surface at
                // 72%, the same as the attach button's container.
                containerColor = ColorKt.withAlpha(0.14f, ColorSchemeKt.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-500115644);
                containerColor = ColorKt.withAlpha(0.72f, ColorSchemeKt.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                composer.endReplaceGroup();
            }
            long contentColor;
            if (canSend) {
                composer.startReplaceGroup(-499914888);
                contentColor = ColorSchemeKt.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-499796561);
                contentColor = ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            }
            // canSend is passed both to the button and to SendIconPainter, so the icon tint matches the
            // button state.
            IconButtonKt.IconButton(this.onSend, sendModifier, canSend, IconButtonColorsKt.iconButtonColors(containerColor, contentColor, composer, 0), null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1000069162, true, new SendIconPainter(canSend), composer, 54), composer, 1572864, 48);
            // Closes the row node opened before the attach button.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}

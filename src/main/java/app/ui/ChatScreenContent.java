/*
 * Builds the chat screen's bottom area as a Compose lambda with two modes, chosen by the mode
 * field. Any mode other than 0 draws an outer surface padded for the navigation bar. Inside that
 * surface it places a copy of this lambda with mode 0, passing every other field through
 * unchanged. Mode 0 lays out a padded column that holds three animated banners driven by the
 * ChatUiState, a debug-info panel shown only for debuggable builds, and a rounded panel containing
 * the ChatInputBar, which receives the send, attach and composer-change callbacks. Both modes skip
 * their body when Compose reports no changed inputs and allows skipping.
 */
package app.ui;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.actions.MessageAction;
import app.barcode.BorderKt;
import app.events.ChatUiState;
import app.graphics.ColorKt;
import app.material.ColorSchemeKt;
import app.material.SurfaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import shape.RoundedCornerShapeKt;

/**
 * Compose invokes each instance as a composable lambda with the Composer and change flags. All
 * configuration is fixed in the constructor, so a different value for any field means building a
 * new instance.
 */
public final class ChatScreenContent implements Function2 {
    public final EnterTransition enterTransition;
    public final ExitTransition exitTransition;
    public final float buttonSize;
    public final boolean reduceMotion;
    /**
     * Selects the branch in invoke: 0 renders the column content, and any other value renders the
     * outer surface that wraps a mode-0 copy.
     */
    public final int mode;
    public final MessageAction chatColors;
    public final Function0 onSend;
    public final Function0 onAttach;
    public final Function1 onComposerChange;
    public final boolean compact;
    public final float smallGap;
    /**
     * Read only when invoke runs. isRemoteTyping, errorMessage and mediaTransferProgress decide
     * which banners show, and the same state is handed to the banner contents and to the input
     * bar.
     */
    public final ChatUiState uiState;
    public final float inputBarPadding;

    /**
     * The argument order differs from the field order, and mode comes last. The default branch
     * relies on this order when it builds its mode-0 copy.
     */
    public ChatScreenContent(float smallGap, ChatUiState chatUiState, EnterTransition enterTransition, ExitTransition exitTransition, MessageAction chatColors, float inputBarPadding, Function0 onAttach, float buttonSize, boolean reduceMotion, Function0 onSend, Function1 onComposerChange, boolean compact, int mode) {
        this.mode = mode;
        this.smallGap = smallGap;
        this.uiState = chatUiState;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.chatColors = chatColors;
        this.inputBarPadding = inputBarPadding;
        this.onAttach = onAttach;
        this.buttonSize = buttonSize;
        this.reduceMotion = reduceMotion;
        this.onSend = onSend;
        this.onComposerChange = onComposerChange;
        this.compact = compact;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // The low two bits of the change flags equal 2 when the caller reports no changed
                // inputs. Together with getSkipping(), this lets Compose keep the previous output
                // instead of running the body again.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier companion = Modifier.Companion;
                    // smallGap pads all four sides of the column.
                    Modifier paddedModifier = app.layout.PaddingKt.padding(companion, this.smallGap);
                    // Column children stack from the top and line up on the start edge.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // startReusableNode here must be matched by the composer.endNode() after the panel, or
                    // the node structure goes out of step.
                    composer.startReusableNode();
                    // On first composition a new layout node is created, and on recomposition the
                    // existing one is reused. The Updater.set calls below then write the measure
                    // policy, composition locals and modifier into that node.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    runtime.Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                    runtime.Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                    Function2 nodeUpdateBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is kept in a slot. It is written to the node only on
                    // insertion or when it differs from the stored value, so an unchanged hash
                    // causes no node update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        composer.updateRememberedValue(keyHash); composer.apply(keyHash, nodeUpdateBlock);
                    }
                    runtime.Updater.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                    ChatUiState chatUiState = this.uiState;
                    Function3 headerContent = TermsScreenComposables.typingContentLambda;
                    EnterTransition enterTransition = this.enterTransition;
                    ExitTransition exitTransition = this.exitTransition;
                    // The three banners share one enter and exit transition. The header shows on
                    // isRemoteTyping, the info banner when errorMessage is non-null, and the action
                    // banner when mediaTransferProgress is non-null. They are emitted in this order.
                    AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, chatUiState.isRemoteTyping, null, enterTransition, exitTransition, null, headerContent, composer, 1572870, 18);
                    AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, chatUiState.errorMessage != null, null, enterTransition, exitTransition, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1534525186, true, new ChatPanel(chatUiState, 1), composer, 54), composer, 1572870, 18);
                    boolean hasAction = chatUiState.mediaTransferProgress != null;
                    MessageAction chatColors = this.chatColors;
                    AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, hasAction, null, enterTransition, exitTransition, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1711070109, true, new OutlinedButtonContent(chatUiState, 0, chatColors), composer, 54), composer, 1572870, 18);
                    // The context comes from the LocalContext composition local, so this lookup
                    // must run inside composition.
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    int flags = context.getApplicationInfo().flags;
                    // The debuggable check is remembered inside a replace group keyed by the raw
                    // flags. The bit test is redone only on first composition or when the flags
                    // value differs from the previous composition.
                    composer.startReplaceGroup(1484776635);
                    boolean flagsChanged = composer.changed(flags);
                    Object remembered = composer.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    if (flagsChanged || remembered == emptyMarker) {
                        // Only the FLAG_DEBUGGABLE bit is tested, so any flags value with that bit
                        // set yields true whatever its other bits are.
                        remembered = Boolean.valueOf((context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
                        composer.updateRememberedValue(remembered);
                    }
                    boolean debuggable = ((Boolean) remembered).booleanValue();
                    composer.endReplaceGroup();
                    // This outer replace group wraps the conditional, so the slot table keeps a
                    // consistent shape whether or not the debug panel is emitted.
                    composer.startReplaceGroup(1484783565);
                    if (debuggable) {
                        composer.startReplaceGroup(1484785558);
                        Object producer = composer.rememberedValue();
                        // The producer is created once and kept in its slot. It has no key, so
                        // later recompositions reuse the same instance.
                        if (producer == emptyMarker) {
                            producer = new DebugInfoProducer(2, null);
                            composer.updateRememberedValue(producer);
                        }
                        Function2 producerBlock = (Function2) producer;
                        composer.endReplaceGroup();
                        // produceState starts from an empty string and runs the producer block to
                        // update it. The State object itself, not its current value, is handed to
                        // TextOrErrorContent.
                        State debugState = SnapshotStateKt.produceState("", producerBlock, composer, 6);
                        RoundedCornerShape debugShape = RoundedCornerShapeKt.roundedCornerShape(10);
                        ColorScheme colorSchemeLocal = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
                        long debugColor = ColorSchemeKt.surface(colorSchemeLocal);
                        BorderStroke debugBorder = BorderKt.createBorder(1, ColorSchemeKt.outlineVariant(colorSchemeLocal));
                        // The debug panel takes the full width of the column.
                        Modifier debugModifier = app.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0f), 0.0f, 0.0f, 0.0f, 8);
                        // Both elevation arguments of the debug surface are zero, so only its
                        // 1-wide outlineVariant border and surface colour set it apart.
                        float noElevation = 0;
                        SurfaceKt.Surface(debugModifier, debugShape, debugColor, 0L, noElevation, noElevation, debugBorder, (Function2) ComposableLambdaKt.rememberComposableLambda(2044193271, true, new TextOrErrorContent(0, debugState), composer, 54), composer, 12804102, 8);
                    }
                    composer.endReplaceGroup();
                    // The input panel uses a larger corner radius of 24, a surfaceVariant fill at
                    // 92 percent alpha, and an outlineVariant border at 80 percent alpha.
                    RoundedCornerShape panelShape = RoundedCornerShapeKt.roundedCornerShape(24);
                    ColorScheme colorSchemeLocal = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
                    long panelColor = ColorKt.withAlpha(0.92f, ColorSchemeKt.surfaceVariant(colorSchemeLocal));
                    // The value 1 serves both as the border width and as the panel surface's
                    // elevation argument.
                    float thinSize = 1;
                    BorderStroke panelBorder = BorderKt.createBorder(thinSize, ColorKt.withAlpha(0.8f, ColorSchemeKt.outlineVariant(colorSchemeLocal)));
                    boolean reduceMotion = this.reduceMotion;
                    Function0 onSend = this.onSend;
                    float inputBarPadding = this.inputBarPadding;
                    Function0 onAttach = this.onAttach;
                    float buttonSize = this.buttonSize;
                    Function1 onComposerChange = this.onComposerChange;
                    boolean compact = this.compact;
                    // The panel surface is the last child emitted into the column, so it sits
                    // below the banners and the debug panel.
                    SurfaceKt.Surface(null, panelShape, panelColor, 0L, thinSize, 0.0f, panelBorder, (Function2) ComposableLambdaKt.rememberComposableLambda(-596367374, true, new ChatInputBar(inputBarPadding, onAttach, buttonSize, chatUiState, reduceMotion, onSend, onComposerChange, compact), composer, 54), composer, 12607488, 41);
                    // Closes the node started by startReusableNode above.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The navigation bar insets keep the outer surface clear of the system
                    // navigation area.
                    Modifier overlayModifier = WindowInsetsPadding_androidKt.navigationBarsPadding(Modifier.Companion);
                    // The value 4 goes to both elevation arguments of the outer surface. Its
                    // colour is the theme surface at 94 percent alpha, with a 1-wide
                    // outlineVariant border.
                    float elevation = 4;
                    ColorScheme colorSchemeLocal = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
                    long surfaceColor = ColorKt.withAlpha(0.94f, ColorSchemeKt.surface(colorSchemeLocal));
                    BorderStroke border = BorderKt.createBorder(1, ColorSchemeKt.outlineVariant(colorSchemeLocal));
                    ChatUiState chatUiState = this.uiState;
                    EnterTransition enterTransition = this.enterTransition;
                    ExitTransition exitTransition = this.exitTransition;
                    MessageAction chatColors = this.chatColors;
                    Function1 onComposerChange = this.onComposerChange;
                    boolean compact = this.compact;
                    float smallGap = this.smallGap;
                    float inputBarPadding = this.inputBarPadding;
                    Function0 onAttach = this.onAttach;
                    float buttonSize = this.buttonSize;
                    boolean reduceMotion = this.reduceMotion;
                    Function0 onSend = this.onSend;
                    // The content is a new ChatScreenContent with the same values and mode 0, so
                    // one class serves as both the wrapper and its contents. Mode 0 never builds
                    // another copy, so the nesting stops at one level.
                    SurfaceKt.Surface(overlayModifier, null, surfaceColor, 0L, elevation, elevation, border, (Function2) ComposableLambdaKt.rememberComposableLambda(908199971, true, new ChatScreenContent(smallGap, chatUiState, enterTransition, exitTransition, chatColors, inputBarPadding, onAttach, buttonSize, reduceMotion, onSend, onComposerChange, compact, 0), composer, 54), composer, 12804096, 10);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

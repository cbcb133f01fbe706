package app.ui;

import android.content.Context;

import app.actions.MessageAction;
import app.animation.EnterTransition;
import app.animation.ExitTransition;
import app.barcode.BorderKt;
import app.border.BorderStroke;
import app.checks.Intrinsics;
import app.core.Unit;
import app.events.ChatUiState;
import app.flow.Composer;
import app.flow.ComposerKeys;
import app.flow.ComposerKt;
import app.flow.CompositionLocal;
import app.flow.CurrentComposition;
import app.flow.EmptyMarker;
import app.flow.MutableState;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.graphics.ColorKt;
import app.lambdas.ComposableLambda;
import app.lambdas.ComposableLambdas;
import app.layout.Arrangement;
import app.layout.BoxLayout;
import app.layout.LayoutLambda;
import app.layout.MeasurePolicy;
import app.material.ColorLocals;
import app.material.ColorScheme;
import app.material.SurfaceComposable;
import app.modifier.Alignment;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierFactory;
import app.node.ComposeNodeKt;
import app.node.ComposeUiNode;
import app.node.NodeFactory;
import app.node.NodeUpdateBlock;
import app.platform.LocalContext;
import app.shapes.RoundedShape;
import app.shapes.ShapeKt;
import app.updaters.NodeUpdater;

/**
 * Renders the chat screen in one of two forms, chosen by mode. Mode 0 draws the inner content: the
 * banners, an optional debug card and the chat panel. Any other mode draws an outer overlay
 * Surface, and that Surface's content is a mode-0 instance of this same class.
 */
public final class ChatScreenContent implements Function2 {
    public final EnterTransition enterTransition;
    public final ExitTransition exitTransition;
    public final float horizontalPadding;
    public final boolean isMiniOverlay;
    public final int mode;
    public final MessageAction onAction;
    public final Function0 onClose;
    public final Function0 onMinimize;
    public final Function1 onOpenSettings;
    public final boolean showControls;
    public final float smallGap;
    public final ChatUiState uiState;
    public final float verticalPadding;

    public ChatScreenContent(float smallGap, ChatUiState chatUiState, EnterTransition enterTransition, ExitTransition exitTransition, MessageAction messageAction, float verticalPadding, Function0 onMinimize, float horizontalPadding, boolean isMiniOverlay, Function0 onClose, Function1 onOpenSettings, boolean showControls, int mode) {
        this.mode = mode;
        this.smallGap = smallGap;
        this.uiState = chatUiState;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.onAction = messageAction;
        this.verticalPadding = verticalPadding;
        this.onMinimize = onMinimize;
        this.horizontalPadding = horizontalPadding;
        this.isMiniOverlay = isMiniOverlay;
        this.onClose = onClose;
        this.onOpenSettings = onOpenSettings;
        this.showControls = showControls;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // The low two bits equal to 2 mean no input changed. The group is skipped only
                // then, and only if the composer allows skipping; otherwise the whole body is
                // recomposed.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ModifierCompanion companion = ModifierCompanion.instance;
                    Modifier paddedModifier = androidx.compose.foundation.layout.a_2.g(companion, this.smallGap);
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    CurrentComposition localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = ModifierFactory.materialize(paddedModifier, composer);
                    ComposeUiNode.companion.getClass();
                    NodeFactory nodeFactory = ComposeNodeKt.nodeConstructor;
                    // startNode here must be matched by the composer.end(true) after the panel, or
                    // the node structure goes out of step.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerKt.set(ComposeNodeKt.setMeasurePolicy, measurePolicy, composer);
                    ComposerKt.set(ComposeNodeKt.setLocalMap, localMap, composer);
                    NodeUpdateBlock nodeUpdateBlock = ComposeNodeKt.setKeyHash;
                    // The key hash is written only when the node is new or the remembered hash
                    // differs, which avoids a redundant update on each recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        NodeUpdater.update(keyHash, composer, keyHash, nodeUpdateBlock);
                    }
                    ComposerKt.set(ComposeNodeKt.setModifier, materialized, composer);
                    ChatUiState chatUiState = this.uiState;
                    ComposableLambda headerContent = ChatScreenSingletons.headerContent;
                    EnterTransition enterTransition = this.enterTransition;
                    ExitTransition exitTransition = this.exitTransition;
                    // The three banners share one enter and exit transition. The header shows on
                    // headerVisible, the info banner when infoMessage is non-null, and the action
                    // banner when actionMessage is non-null. They are emitted in this order.
                    androidx.compose.animation.a_2.c(chatUiState.headerVisible, null, enterTransition, exitTransition, null, headerContent, composer, 1572870);
                    androidx.compose.animation.a_2.c(chatUiState.infoMessage != null, null, enterTransition, exitTransition, null, ComposableLambdas.remember(-1534525186, new BannerContent(chatUiState, 1), composer), composer, 1572870);
                    boolean hasAction = chatUiState.actionMessage != null;
                    MessageAction messageAction = this.onAction;
                    androidx.compose.animation.a_2.c(hasAction, null, enterTransition, exitTransition, null, ComposableLambdas.remember(1711070109, new ActionBannerContent(chatUiState, 0, messageAction), composer), composer, 1572870);
                    Context context = (Context) composer.consume(LocalContext.provider);
                    int flags = context.getApplicationInfo().flags;
                    // The debuggable check is remembered and recomputed only when the flags value
                    // changes or on first composition. The group must close before the next one
                    // starts.
                    composer.startReplaceGroup(1484776635);
                    boolean flagsChanged = composer.changedInt(flags);
                    Object remembered = composer.rememberedValue();
                    EmptyMarker emptyMarker = ComposerKeys.empty;
                    if (flagsChanged || remembered == emptyMarker) {
                        // 2 is ApplicationInfo.FLAG_DEBUGGABLE
                        remembered = Boolean.valueOf((context.getApplicationInfo().flags & 2) != 0);
                        composer.updateRememberedValue(remembered);
                    }
                    boolean debuggable = ((Boolean) remembered).booleanValue();
                    composer.end(false);
                    // This outer group wraps the conditional, so the slots after it line up
                    // whether or not the debug card is present.
                    composer.startReplaceGroup(1484783565);
                    if (debuggable) {
                        composer.startReplaceGroup(1484785558);
                        // The producer is remembered with no keys. produceState therefore keeps
                        // one producer for the life of this composition and starts from the
                        // initial value passed to it.
                        Object producer = composer.rememberedValue();
                        if (producer == emptyMarker) {
                            producer = new DebugInfoProducer(2, null);
                            composer.updateRememberedValue(producer);
                        }
                        Function2 producerBlock = (Function2) producer;
                        composer.end(false);
                        MutableState debugState = ComposerKt.produceState(producerBlock, "", composer);
                        RoundedShape debugShape = ShapeKt.rounded(10);
                        CompositionLocal colorSchemeLocal = ColorLocals.localColorScheme;
                        long debugColor = ((ColorScheme) composer.consume(colorSchemeLocal)).surface;
                        BorderStroke debugBorder = BorderKt.createBorder(1, ((ColorScheme) composer.consume(colorSchemeLocal)).outlineVariant);
                        Modifier debugModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.b_2.b(companion, 1.0f), 0.0f, 0.0f, 0.0f, 8, 7);
                        // The debug card uses zero for both elevation arguments. It is set apart
                        // only by its border and surface colour.
                        float noElevation = 0;
                        SurfaceComposable.Surface(debugModifier, debugShape, debugColor, 0L, noElevation, noElevation, debugBorder, ComposableLambdas.remember(2044193271, new StateTextContent(0, debugState), composer), composer, 12804102, 8);
                    }
                    composer.end(false);
                    RoundedShape panelShape = ShapeKt.rounded(24);
                    CompositionLocal colorSchemeLocal = ColorLocals.localColorScheme;
                    // The panel uses surfaceVariant at 92% alpha with a 1-unit outlineVariant
                    // border at 80% alpha. The same 1 is also passed as an elevation argument.
                    long panelColor = ColorKt.withAlpha(0.92f, ((ColorScheme) composer.consume(colorSchemeLocal)).surfaceVariant);
                    float thinSize = 1;
                    BorderStroke panelBorder = BorderKt.createBorder(thinSize, ColorKt.withAlpha(0.8f, ((ColorScheme) composer.consume(colorSchemeLocal)).outlineVariant));
                    boolean isMiniOverlay = this.isMiniOverlay;
                    Function0 onClose = this.onClose;
                    float verticalPadding = this.verticalPadding;
                    Function0 onMinimize = this.onMinimize;
                    float horizontalPadding = this.horizontalPadding;
                    Function1 onOpenSettings = this.onOpenSettings;
                    boolean showControls = this.showControls;
                    SurfaceComposable.Surface(null, panelShape, panelColor, 0L, thinSize, 0.0f, panelBorder, ComposableLambdas.remember(-596367374, new ChatPanelContent(verticalPadding, onMinimize, horizontalPadding, chatUiState, isMiniOverlay, onClose, onOpenSettings, showControls), composer), composer, 12607488, 41);
                    // Closes the node started by startNode above.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Any mode other than 0 takes this branch. It wraps the content in a surface
                    // at 94% alpha with elevation 4.
                    Modifier overlayModifier = ModifierFactory.composed(ModifierCompanion.instance, new LayoutLambda(3, 1));
                    float elevation = 4;
                    CompositionLocal colorSchemeLocal = ColorLocals.localColorScheme;
                    long surfaceColor = ColorKt.withAlpha(0.94f, ((ColorScheme) composer.consume(colorSchemeLocal)).surface);
                    BorderStroke border = BorderKt.createBorder(1, ((ColorScheme) composer.consume(colorSchemeLocal)).outlineVariant);
                    ChatUiState chatUiState = this.uiState;
                    EnterTransition enterTransition = this.enterTransition;
                    ExitTransition exitTransition = this.exitTransition;
                    MessageAction messageAction = this.onAction;
                    Function1 onOpenSettings = this.onOpenSettings;
                    boolean showControls = this.showControls;
                    float smallGap = this.smallGap;
                    float verticalPadding = this.verticalPadding;
                    Function0 onMinimize = this.onMinimize;
                    float horizontalPadding = this.horizontalPadding;
                    boolean isMiniOverlay = this.isMiniOverlay;
                    Function0 onClose = this.onClose;
                    // Passing mode 0 makes the content run the other branch, with every other
                    // field copied unchanged.
                    SurfaceComposable.Surface(overlayModifier, null, surfaceColor, 0L, elevation, elevation, border, ComposableLambdas.remember(908199971, new ChatScreenContent(smallGap, chatUiState, enterTransition, exitTransition, messageAction, verticalPadding, onMinimize, horizontalPadding, isMiniOverlay, onClose, onOpenSettings, showControls, 0), composer), composer, 12804096, 10);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

package app.ui;

import app.barcode.ScaffoldKt;
import app.chat.ChatMessage;
import app.checks.Intrinsics;
import app.collections.ListKt;
import app.core.Unit;
import app.events.ChatUiState;
import app.flow.Composer;
import app.flow.ComposerKeys;
import app.flow.MutableState;
import app.functions.ComposeBlock3;
import app.functions.Function1;
import app.graphics.RectangleShapes;
import app.layout.Arrangement;
import app.layout.ContentPadding;
import app.layout.FixedPadding;
import app.layout.SpacedArrangement;
import app.layout.VerticalArrangement;
import app.material.ColorLocals;
import app.material.ColorScheme;
import app.material.SnackbarController;
import app.metrics.LegalMetrics;
import app.modifier.Modifier;
import app.platform.EventSink;
import app.scopes.CoroutineScope;

/**
 * The Scaffold content receives the scaffold padding and lays out the message list inside it.
 */
public final class MessageListContainer implements ComposeBlock3 {
    public final CoroutineScope $scope;
    public final MutableState $selectedKey;
    public final SnackbarController snackbarController;
    public final ChatUiState chatState;
    public final boolean compact;
    public final FooterProvider footerProvider;
    public final EventSink onEvent;

    public MessageListContainer(ChatUiState chatUiState, boolean compact, FooterProvider footerProvider, EventSink eventSink, CoroutineScope coroutineScope, MutableState mutableState, SnackbarController snackbar) {
        this.chatState = chatUiState;
        this.compact = compact;
        this.footerProvider = footerProvider;
        this.onEvent = eventSink;
        this.$scope = coroutineScope;
        this.$selectedKey = mutableState;
        this.snackbarController = snackbar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContentPadding padding = (ContentPadding) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(padding, "padding");
        // The same scheme as the item content: 4 marks the padding as changed, 2 as unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(padding) ? 4 : 2;
        }
        // 19 covers bit 1 and the padding bits. 18 (2 + 16) means unchanged, which allows a skip.
        if ((changedFlags & 19) != 18 || !composer.getSkipping()) {
            ChatUiState chatUiState = this.chatState;
            // This is the id of the first message, or null when there are no messages. It becomes
            // the highlighted key, so at most the first bubble is highlighted.
            ChatMessage chatMessage = (ChatMessage) ListKt.firstOrNull(chatUiState.messages);
            String str = chatMessage != null ? chatMessage.id : null;
            float spacing = LegalMetrics.contentPadding(composer);
            // The list fills its bounds, applies the scaffold padding, then draws the background
            // in a rectangle.
            Modifier listModifier = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.b_2.b, padding), ((ColorScheme) composer.consume(ColorLocals.localColorScheme)).background, RectangleShapes.rectangle);
            FixedPadding fixedPadding = new FixedPadding(spacing, spacing, spacing, spacing);
            VerticalArrangement arrangement = Arrangement.defaultVertical;
            // The gap between items is 8 when compact; otherwise it is 10 with a footer and 12
            // without.
            int gap = this.compact ? 8 : this.footerProvider.hasFooter() ? 10 : 12;
            SpacedArrangement spacedArrangement = new SpacedArrangement(gap);
            composer.startReplaceGroup(-369903694);
            // The non-short-circuit | makes every changed() call run, keeping slot reads in order.
            // The builder is rebuilt when the state, the first id, the sink or the scope changes.
            boolean changed = composer.changedInstance(chatUiState) | composer.changed(str) | composer.changedInstance(this.onEvent);
            CoroutineScope coroutineScope = this.$scope;
            boolean anyChanged = changed | composer.changedInstance(coroutineScope);
            Object remembered = composer.rememberedValue();
            if (anyChanged || remembered == ComposerKeys.empty) {
                remembered = new MessageListBuilder(chatUiState, str, this.onEvent, coroutineScope, this.$selectedKey, this.snackbarController);
                composer.updateRememberedValue(remembered);
            }
            Function1 listContent = (Function1) remembered;
            composer.end(false);
            ScaffoldKt.LazyColumn(listModifier, null, fixedPadding, false, spacedArrangement, null, null, false, listContent, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Composes the scrollable message list as the content lambda of a parent that supplies
 * PaddingValues. It fills the available space, applies the supplied padding and the theme
 * background, and builds a LazyColumn whose item spacing depends on the compact flag and the
 * screen size. A remembered MessageListBuilder produces the items. It receives the state, the
 * first message's id as the highlighted key, and the clipboard, scope, selection state and
 * snackbar controller used for copying.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.ClipboardManager;

import app.components.Spacing;
import app.events.ChatUiState;
import app.material.ColorSchemeKt;
import app.model.ChatMessage;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class MessageListContainer implements Function3 {
    public final CoroutineScope scope;
    public final MutableState selectedKey;
    public final SnackbarHostState snackbarHostState;
    public final ChatUiState chatState;
    public final boolean compact;
    /**
     * Read only when compact is false, to choose between gaps of 10 and 12.
     */
    public final ScreenConfig screenConfig;
    public final ClipboardManager clipboard;

    public MessageListContainer(ChatUiState chatUiState, boolean compact, ScreenConfig screenConfig, ClipboardManager clipboard, CoroutineScope coroutineScope, MutableState mutableState, SnackbarHostState snackbar) {
        this.chatState = chatUiState;
        this.compact = compact;
        this.screenConfig = screenConfig;
        this.clipboard = clipboard;
        this.scope = coroutineScope;
        this.selectedKey = mutableState;
        this.snackbarHostState = snackbar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues padding = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = ((Number) obj3).intValue();
        // A null padding throws before anything is composed.
        Intrinsics.checkNotNullParameter(padding, "padding");
        // If the caller has not already decided, the padding is compared: 4 marks it changed and 2
        // unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(padding) ? 4 : 2;
        }
        // Skipping needs a skipping composer and masked flags equal to 18, which is the unchanged
        // mark 2 plus bit 16 from the caller, with bit 0 clear. Any other value composes the list
        // again.
        if ((changedFlags & 19) != 18 || !composer.getSkipping()) {
            ChatUiState chatUiState = this.chatState;
            // An empty message list gives null, so no row matches and nothing is highlighted.
            // Otherwise the first message's id becomes the highlighted key passed down.
            ChatMessage chatMessage = (ChatMessage) CollectionsKt.firstOrNull(chatUiState.messages);
            String firstId = chatMessage != null ? chatMessage.id : null;
            // screenPadding becomes the content padding on all four sides of the list.
            float spacing = Spacing.screenPadding(composer, 0);
            // The modifiers are applied in order: fill the available size, then the supplied
            // padding, then the background colour with a rectangle shape.
            Modifier listModifier = app.foundation.BackgroundKt.background(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0f), padding), ColorSchemeKt.background(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), RectangleShapeKt.getRectangleShape());
            PaddingValues fixedPadding = app.layout.PaddingValuesKt.PaddingValues(spacing);
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getTop();
            // The gap between items is 8 when compact; otherwise it is 10 on a compact screen and
            // 12 on a wider one.
            int gap = this.compact ? 8 : this.screenConfig.isCompact() ? 10 : 12;
            Arrangement.HorizontalOrVertical spacedArrangement = app.layout.SpacedByKt.spacedBy(gap);
            composer.startReplaceGroup(-369903694);
            // The non-short-circuit | makes every changed() call run, keeping slot reads in order.
            // The builder is rebuilt when the state, the first id, the clipboard or the scope changes.
            boolean changed = composer.changedInstance(chatUiState) | composer.changed(firstId) | composer.changedInstance(this.clipboard);
            CoroutineScope coroutineScope = this.scope;
            boolean anyChanged = changed | composer.changedInstance(coroutineScope);
            Object remembered = composer.rememberedValue();
            if (anyChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new MessageListBuilder(chatUiState, firstId, this.clipboard, coroutineScope, this.selectedKey, this.snackbarHostState);
                composer.updateRememberedValue(remembered);
            }
            Function1 listContent = (Function1) remembered;
            composer.endReplaceGroup();
            // The list uses the modifier, content padding and spaced arrangement built above, and
            // the remembered builder supplies its items.
            LazyDslKt.LazyColumn(listModifier, null, fixedPadding, false, spacedArrangement, null, null, false, null, listContent, composer, 3072, 482);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

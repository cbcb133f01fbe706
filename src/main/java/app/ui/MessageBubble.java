/*
 * Renders the content of one chat message bubble as a composable lambda. Image messages show their
 * content string through UrlLinks.MessageImage. Every other type becomes a clickable, padded
 * column with the message text and a smaller end-aligned subtitle. Both texts are coloured by
 * whether the message is the user's own. The click handler wraps onClick and the message in a
 * ClickAction that is remembered and rebuilt only when either of them changes.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import app.chat.ClickAction;
import app.foundation.ClickableKt;
import app.graphics.ColorKt;
import app.material.ColorSchemeKt;
import app.material.TextKt;
import app.model.ChatMessage;
import app.model.MessageType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance carries everything it draws, and invoke reads only these fields and the current
 * theme.
 */
public final class MessageBubble implements Function2 {
    public final float horizontalPadding;
    /**
     * Chooses the colour pair: onPrimary for own messages and onSecondaryContainer otherwise. The
     * same pair is used for both the body text and the caption.
     */
    public final boolean isMine;
    public final ChatMessage message;
    public final Function1 onClick;
    public final String subtitle;
    public final float verticalPadding;

    public MessageBubble(ChatMessage chatMessage, Function1 onClick, float horizontalPadding, float verticalPadding, boolean isMine, String subtitle) {
        this.message = chatMessage;
        this.onClick = onClick;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.isMine = isMine;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Unchanged inputs plus a skipping composer end the group early and leave the previous
        // bubble in place.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChatMessage chatMessage = this.message;
            MessageType messageType = chatMessage.type;
            MessageType imageType = MessageType.IMAGE;
            Modifier companion = Modifier.Companion;
            // For an image message the content string is passed to UrlLinks.MessageImage, with no click
            // handler and no subtitle.
            if (messageType == imageType) {
                // Each branch has its own replace group key. When a message switches between image
                // and text, its slots are replaced instead of being mixed.
                composer.startReplaceGroup(2079305937);
                // Padding of 6 goes on each side, and the image then fills the available width.
                Modifier imageModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.layout.PaddingKt.padding(companion, 6), 1.0f);
                UrlLinks.MessageImage(chatMessage.content, imageModifier, composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2079573901);
                composer.startReplaceGroup(67084941);
                Function1 onClick = this.onClick;
                // Using | rather than || makes both changed() checks run every time, so each
                // consumes its slot in a fixed order.
                boolean changed = composer.changed(onClick) | composer.changed(chatMessage);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    // A new handler is made on first composition or when onClick or the message
                    // differs from the last composition. Otherwise the stored one is reused.
                    remembered = new ClickAction(onClick, 3, chatMessage);
                    composer.updateRememberedValue(remembered);
                }
                Function0 clickHandler = (Function0) remembered;
                composer.endReplaceGroup();
                // clickable is applied to the bare modifier, and the two padding values are added
                // on top of it.
                Modifier paddedModifier = app.layout.PaddingKt.padding(ClickableKt.clickable(companion, clickHandler), this.horizontalPadding, this.verticalPadding);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Node handling follows the same pattern as the other column layouts: the node is
                // created on insert and reused otherwise, then the measure policy, composition
                // locals, key hash and modifier are pushed.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                runtime.Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
                runtime.Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                Function2 nodeUpdateBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    composer.updateRememberedValue(keyHash); composer.apply(keyHash, nodeUpdateBlock);
                }
                runtime.Updater.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
                boolean isMine = this.isMine;
                long textColor;
                // Each colour lookup sits in its own replace group per branch, since both branches
                // read the theme through the composer and need separate slot layouts.
                if (isMine) {
                    composer.startReplaceGroup(1117164764);
                    textColor = ColorSchemeKt.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1117261329);
                    textColor = ColorSchemeKt.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    composer.endReplaceGroup();
                }
                // The full message text is shown in the bodyLarge style with the chosen colour.
                TextKt.Text(chatMessage.content, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                // A fixed gap of 4 separates the message text from the subtitle.
                SpacerKt.Spacer(app.layout.SizeKt.height(companion, 4), composer, 0);
                TextStyle captionStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
                long captionColor;
                // isMine, read once above, is reused so both texts follow the same choice. The
                // caption is dimmer: 70 percent alpha for own messages and 60 percent otherwise.
                if (isMine) {
                    composer.startReplaceGroup(1117631593);
                    captionColor = ColorKt.withAlpha(0.7f, ColorSchemeKt.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1117747006);
                    captionColor = ColorKt.withAlpha(0.6f, ColorSchemeKt.onSecondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
                    composer.endReplaceGroup();
                }
                Alignment.Horizontal endAlignment = Alignment.Companion.getEnd();
                // align moves only the subtitle to the end edge, while the column itself keeps its
                // children on the start edge.
                Modifier horizontalAlignElement = ColumnScopeInstance.INSTANCE.align(companion, endAlignment);
                TextKt.Text(this.subtitle, horizontalAlignElement, captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65528);
                // endNode() closes the node from startReusableNode(), then endReplaceGroup() closes the text
                // branch's group.
                composer.endNode();
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}

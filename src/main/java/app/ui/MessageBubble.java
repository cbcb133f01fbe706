package app.ui;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.chat.ChatMessage;
import app.chat.MessageType;
import app.checks.Intrinsics;
import app.chat.ClickAction;
import app.core.Unit;
import app.flow.Composer;
import app.flow.ComposerKeys;
import app.flow.ComposerKt;
import app.flow.CompositionLocal;
import app.flow.CurrentComposition;
import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;
import app.graphics.ColorKt;
import app.layout.Arrangement;
import app.layout.BoxLayout;
import app.layout.MeasurePolicy;
import app.layout.SpacerKt;
import app.material.ColorLocals;
import app.material.ColorScheme;
import app.material.TextKt;
import app.material.Typography;
import app.material.TypographyKt;
import app.modifier.Alignment;
import app.modifier.HorizontalAlignment;
import app.modifier.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierFactory;
import app.node.ComposeNodeKt;
import app.node.ComposeUiNode;
import app.node.NodeFactory;
import app.node.NodeUpdateBlock;
import app.text.TextStyle;
import app.updaters.NodeUpdater;

/**
 * Renders the content of one chat bubble. An image message shows only the link view; any other
 * message shows clickable text with a subtitle under it.
 */
public final class MessageBubble implements Function2 {
    public final float horizontalPadding;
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
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ChatMessage chatMessage = this.message;
            MessageType messageType = chatMessage.type;
            MessageType imageType = MessageType.IMAGE;
            ModifierCompanion companion = ModifierCompanion.instance;
            // For an image message the content string is passed to UrlLinks.OpenUrl, with no click
            // handler and no subtitle.
            if (messageType == imageType) {
                // Each branch has its own group key, so switching a message's type replaces the
                // content instead of reusing it.
                composer.startReplaceGroup(2079305937);
                Modifier imageModifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.a_2.g(companion, 6), 1.0f);
                UrlLinks.OpenUrl(chatMessage.content, imageModifier, composer, 48);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2079573901);
                composer.startReplaceGroup(67084941);
                Function1 function1 = this.onClick;
                // The click action is rebuilt whenever the callback or the message changes, so a
                // click always acts on the current message.
                boolean changed = composer.changed(function1) | composer.changed(chatMessage);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == ComposerKeys.empty) {
                    remembered = new ClickAction(function1, 3, chatMessage);
                    composer.updateRememberedValue(remembered);
                }
                Function0 clickHandler = (Function0) remembered;
                composer.end(false);
                // Clickable is applied before padding, so the padded area also responds to clicks.
                Modifier paddedModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.a_2.d(companion, false, null, clickHandler, 7), this.horizontalPadding, this.verticalPadding);
                MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Arrangement.top, Alignment.start, composer, 0);
                int keyHash = composer.compoundKeyHash;
                CurrentComposition localMap = composer.currentCompositionLocalMap();
                Modifier materialized = ModifierFactory.materialize(paddedModifier, composer);
                ComposeUiNode.companion.getClass();
                NodeFactory nodeFactory = ComposeNodeKt.nodeConstructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerKt.set(ComposeNodeKt.setMeasurePolicy, measurePolicy, composer);
                ComposerKt.set(ComposeNodeKt.setLocalMap, localMap, composer);
                NodeUpdateBlock nodeUpdateBlock = ComposeNodeKt.setKeyHash;
                // The key hash is written only on insert or when the remembered hash differs.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    NodeUpdater.update(keyHash, composer, keyHash, nodeUpdateBlock);
                }
                ComposerKt.set(ComposeNodeKt.setModifier, materialized, composer);
                CompositionLocal typographyLocal = TypographyKt.LocalTypography;
                TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).bodyLarge;
                boolean isMine = this.isMine;
                long textColor;
                // Own messages use onPrimary; others use onSecondaryContainer. Each read sits in
                // its own group so the two branches keep separate slots.
                if (isMine) {
                    composer.startReplaceGroup(1117164764);
                    textColor = ((ColorScheme) composer.consume(ColorLocals.localColorScheme)).onPrimary;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1117261329);
                    textColor = ((ColorScheme) composer.consume(ColorLocals.localColorScheme)).onSecondaryContainer;
                    composer.end(false);
                }
                TextKt.Text(chatMessage.content, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65530);
                // A 4-unit spacer separates the body text from the subtitle.
                SpacerKt.Spacer(androidx.compose.foundation.layout.b_2.c(companion, 4), composer);
                TextStyle captionStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
                long captionColor;
                if (isMine) {
                    composer.startReplaceGroup(1117631593);
                    // The subtitle is dimmer than the body: 70% alpha on own messages and 60% on
                    // others.
                    captionColor = ColorKt.withAlpha(0.7f, ((ColorScheme) composer.consume(ColorLocals.localColorScheme)).onPrimary);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1117747006);
                    captionColor = ColorKt.withAlpha(0.6f, ((ColorScheme) composer.consume(ColorLocals.localColorScheme)).onSecondaryContainer);
                    composer.end(false);
                }
                HorizontalAlignment endAlignment = Alignment.end;
                // The subtitle is aligned to the end edge of the bubble.
                HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement(endAlignment);
                TextKt.Text(this.subtitle, horizontalAlignElement, captionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65528);
                // end(true) closes the node from startNode, then end(false) closes the text
                // branch's group.
                composer.end(true);
                composer.end(false);
            }
        }
        return Unit.INSTANCE;
    }
}

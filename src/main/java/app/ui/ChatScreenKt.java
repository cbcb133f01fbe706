package app.ui;

import android.content.res.Configuration;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import app.actions.MessageAction;
import app.animation.EnterExitTransitions;
import app.barcode.BorderKt;
import app.chat.BooleanStateSetter;
import app.chat.ChatScreenLambda;
import app.chat.DefaultValueProvider;
import app.chat.RoomCodes;
import app.events.ChatUiState;
import app.material.ColorSchemeKt;
import app.material.ScaffoldKt;
import app.material.SurfaceKt;
import app.model.ChatMessage;
import app.qr.QrCodeParser;
import app.theme.Theme;

import components.CommonComponents;
import components.ImageColors;
import components.TextBitmaps;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import session.ChatSession;

import shape.CornerSizeKt;

import java.text.SimpleDateFormat;
import java.util.Date;


/**
 * Composable screens for the chat. Each function ends by storing a restart lambda in the scope
 * from composer.endRestartGroup(), when there is one.
 */
public abstract class ChatScreenKt {

    // Lazily created date format for message timestamps.
    public static final Object cachedPlaceholder;

    static {
        cachedPlaceholder = LazyKt.lazy(new DefaultValueProvider(6));
    }

    /**
     * Bits 1–2 of changedBits are the slot for runtime. The slot is filled only when the caller
     * left it at 0, and bit 8 decides whether composer.h or composer.f does the check.
     */
    public static final void ChatApp(ChatSession runtime, Composer composer, int changedBits) {
        Intrinsics.checkNotNullParameter(runtime, "runtime");
        composer.startRestartGroup(1744697210);
        int dirty = changedBits;
        if ((changedBits & 6) == 0) {
            int runtimeBits;
            if ((changedBits & 8) == 0) {
                runtimeBits = composer.changed(runtime) ? 4 : 2;
            } else {
                runtimeBits = composer.changedInstance(runtime) ? 4 : 2;
            }
            dirty = runtimeBits | changedBits;
        }
        // Skip when nothing changed and the composer allows skipping.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Theme.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-347563795, true, new ChatScreenLambda(runtime, 1), composer, 54), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the caller's changedBits, not dirty, so a rerun redoes
            // the slot check.
            scope.updateScope(new ComposableWrapper(changedBits, 1, runtime));
        }
    }

    /**
     * Each of the five parameters owns a slot in mask, at bits 1–2, 4–5, 7–8, 10–11 and 13–14. A
     * slot the caller left at 0 gets its higher value (4, 32, 256, 2048, 16384) when its check is
     * true, else its lower one (2, 16, 128, 1024, 8192).
     */
    public static final void HomeScreen(ChatUiState msg, Function1 onOptionClick, Function0 onDelete, Function0 onCopy, Function0 onLongClickItem, Composer composer, int changedBits) {
        composer.startRestartGroup(1693062322);
        int mask = changedBits;
        if ((changedBits & 6) == 0) {
            mask = changedBits | (composer.changedInstance(msg) ? 4 : 2);
        }
        if ((changedBits & 0x30) == 0) {
            mask |= composer.changedInstance(onOptionClick) ? 32 : 16;
        }
        if ((changedBits & 0x180) == 0) {
            mask |= composer.changedInstance(onDelete) ? 256 : 128;
        }
        if ((changedBits & 0xc00) == 0) {
            mask |= composer.changedInstance(onCopy) ? 2048 : 1024;
        }
        if ((changedBits & 0x6000) == 0) {
            mask |= composer.changedInstance(onLongClickItem) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 plus the low bit of each slot. It equals 9362 only when bit 0 is
        // clear and every slot holds its lower value: 2+16+128+1024+8192 = 9362.
        if ((mask & 0x2493) != 9362 || !composer.getSkipping()) {
            ScreenConfig screenConfig = CommonComponents.rememberWindowInfo(composer, 0);
            // A width of 360 counts as small; 361 does not.
            boolean isSmall = screenConfig.screenWidthDp <= 360;
            boolean reduceMotion = ((Boolean) composer.consume(ChatLocals.localReduceMotion)).booleanValue();
            EnterTransition enter = reduceMotion ? EnterTransition.Companion.getNone() : EnterExitTransitions.fadeIn().plus(EnterExitTransitions.expandVertically());
            ExitTransition exit = reduceMotion ? ExitTransition.Companion.getNone() : EnterExitTransitions.fadeOut().plus(EnterExitTransitions.shrinkVertically());
            float roundedCorner = isSmall ? 14 : 20;
            float horizontalPadding = isSmall ? 48 : 56;
            // Small is tested before medium, so a small screen always gets 4.sp, whatever
            // isCompact() says.
            long mediumMax = isSmall
                    ? TextUnitKt.getSp(4)
                    : screenConfig.isCompact() ? TextUnitKt.getSp(6) : TextUnitKt.getSp(8);

            // Every Q(...) group below must close with p(false) on every path, including when the
            // branch inside it is skipped.
            composer.startReplaceGroup(-516379163);
            String msgId = msg.roomCodeInput;
            boolean idChanged = composer.changed(msgId);
            Object resolvedIdKey = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The key is rebuilt only when msg.id changes or the slot still equals empty;
            // otherwise the stored string is reused.
            if (idChanged || resolvedIdKey == empty) {
                String resolved = QrCodeParser.parseRoomCode(msgId);
                if (resolved == null) {
                    resolvedIdKey = StringsKt.trim((CharSequence) msgId).toString();
                } else {
                    resolvedIdKey = resolved;
                }
                composer.updateRememberedValue(resolvedIdKey);
            }
            String avatarData = (String) resolvedIdKey;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-516374226);
            boolean avatarChanged = composer.changed(avatarData);
            Object value = composer.rememberedValue();
            // When StringsKt.isBlank(avatarData) is true, pictureUrl is null. No bitmap is then rendered,
            // and the dialog below never opens.
            if (avatarChanged || value == empty) {
                value = StringsKt.isBlank(avatarData)
                        ? null
                        : RoomCodes.encode(avatarData);
                composer.updateRememberedValue(value);
            }
            String pictureUrl = (String) value;
            composer.endReplaceGroup();

            int imageColor = ImageColors.current(composer, 0);
            composer.startReplaceGroup(-516367443);
            // Keyed on both the URL and the current image color, so a color change re-renders the
            // bitmap. A throw from TextBitmaps.render is not caught here.
            boolean bitmapInputsChanged = composer.changed(pictureUrl) | composer.changed(imageColor);
            Object bitmapValue = composer.rememberedValue();
            if (bitmapInputsChanged || bitmapValue == empty) {
                ImageBitmap rendered = pictureUrl != null
                        ? TextBitmaps.render(imageColor, pictureUrl)
                        : null;
                composer.updateRememberedValue(rendered);
                bitmapValue = rendered;
            }
            ImageBitmap bitmap = (ImageBitmap) bitmapValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-516363100);
            Object stateValue = composer.rememberedValue();
            // Created once, when the slot is empty, starting at false.
            if (stateValue == empty) {
                stateValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateValue);
            }
            MutableState whoSent = (MutableState) stateValue;
            composer.endReplaceGroup();

            // Dialog with the rendered image, shown while the state is set.
            composer.startReplaceGroup(-516359416);
            if ((Boolean) whoSent.getValue() && bitmap != null && pictureUrl != null) {
                composer.startReplaceGroup(-516357753);
                Object cachedItem = composer.rememberedValue();
                // Built once with no key. This holds up because whoSent is itself created only
                // once in its slot.
                if (cachedItem == empty) {
                    cachedItem = new BooleanStateSetter(whoSent, 3);
                    composer.updateRememberedValue(cachedItem);
                }
                Function0 onDismiss = (Function0) cachedItem;
                composer.endReplaceGroup();
                AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, false), (Function2) ComposableLambdaKt.rememberComposableLambda(-1101336128, true, new RoomQrContent(avatarData, pictureUrl, bitmap, whoSent, 1), composer, 54), composer, 438, 0);
            }
            // Closes the dialog group even when the dialog is not shown.
            composer.endReplaceGroup();

            ColorScheme accentColor = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            SurfaceKt.Surface(
                    androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    null,
                    ColorSchemeKt.background(accentColor),
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1325343881, true,
                            new RoomScreen(mediumMax, screenConfig, roundedCorner, msg, onDelete, onCopy, onLongClickItem, enter, exit, onOptionClick, bitmap, whoSent, horizontalPadding, isSmall),
                            composer, 54),
                    composer,
                    12582918,
                    122);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures the caller's changedBits so a rerun redoes every slot check.
            scope.updateScope(new SectionContent(msg, onOptionClick, onDelete, onCopy, onLongClickItem, changedBits));
        }
    }

    /**
     * Same slot layout as HomeScreen, with a sixth slot at bits 16–17 for onCopy. usersCount is
     * checked with composer.f, the others with composer.h.
     */
    public static final void RoomScreen(ChatUiState currentUser, String usersCount, Function0 onParticipantsClick, Function1 onOptionClick, Function0 onDelete, Function0 onCopy, Composer composer, int changedBits) {
        composer.startRestartGroup(1485509891);
        int activePresenceMode = changedBits;
        if ((changedBits & 6) == 0) {
            activePresenceMode |= (composer.changedInstance(currentUser) ? 4 : 2);
        }
        if ((changedBits & 0x30) == 0) {
            activePresenceMode |= composer.changed(usersCount) ? 32 : 16;
        }
        if ((changedBits & 0x180) == 0) {
            activePresenceMode |= composer.changedInstance(onParticipantsClick) ? 256 : 128;
        }
        if ((changedBits & 0xc00) == 0) {
            activePresenceMode |= composer.changedInstance(onOptionClick) ? 2048 : 1024;
        }
        if ((changedBits & 0x6000) == 0) {
            activePresenceMode |= composer.changedInstance(onDelete) ? 16384 : 8192;
        }
        if ((changedBits & 0x30000) == 0) {
            activePresenceMode |= composer.changedInstance(onCopy) ? 131072 : 65536;
        }
        // 0x12493 equals 74898 only when bit 0 is clear and all six slots hold their lower value:
        // 2+16+128+1024+8192+65536.
        if ((activePresenceMode & 0x12493) != 74898 || !composer.getSkipping()) {
            ScreenConfig screenConfig = CommonComponents.rememberWindowInfo(composer, 0);
            boolean isSmall = screenConfig.screenWidthDp <= 360;
            boolean reduceMotion = ((Boolean) composer.consume(ChatLocals.localReduceMotion)).booleanValue();
            EnterTransition enter = reduceMotion ? EnterTransition.Companion.getNone() : EnterExitTransitions.fadeIn().plus(EnterExitTransitions.expandVertically());
            ExitTransition exit = reduceMotion ? ExitTransition.Companion.getNone() : EnterExitTransitions.fadeOut().plus(EnterExitTransitions.shrinkVertically());
            // Small is tested before medium. For example, small gives 7/30/16, medium gives
            // 8/32/18, and otherwise it is 10/40/24.
            float targetId = isSmall ? 7 : screenConfig.isCompact() ? 8 : 10;
            float count = isSmall ? 30 : screenConfig.isCompact() ? 32 : 40;
            float status = isSmall ? 16 : screenConfig.isCompact() ? 18 : 24;

            TextStyle titleStyle;
            if (isSmall) {
                composer.startReplaceGroup(-1192942104);
                titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleSmall();
                composer.endReplaceGroup();
            } else if (screenConfig.isCompact()) {
                composer.startReplaceGroup(-1192939863);
                titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1192938168);
                titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge();
                composer.endReplaceGroup();
            }

            TextStyle bodyStyle;
            // The body style depends only on isCompact(), so a small screen can get either style.
            if (screenConfig.isCompact()) {
                composer.startReplaceGroup(1673694161);
                bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1673750736);
                bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
                composer.endReplaceGroup();
            }
            float barSpacing = isSmall ? 8 : 12;
            float barPadding = isSmall ? 2 : 4;
            float buttonSize = isSmall ? 36 : 40;

            composer.startReplaceGroup(-2019672288);
            MessageAction chatColors = (MessageAction) composer.consume(Theme.LocalChatColors);
            composer.endReplaceGroup();

            // Counts below 1 are shown as 1, so 0 or -3 becomes "User: 1". A count of 5 goes
            // through "Users: " + size.
            int size = currentUser.connectedUsers;
            if (size < 1) {
                size = 1;
            }
            String usersLabel = size == 1
                    ? "User: 1"
                    : "Users: " + size;
            long borderColor = chatColors.primary;

            ColorScheme colorSchemeLocal = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            long avatarBackground = ColorSchemeKt.surfaceVariant(colorSchemeLocal);
            long avatarText = ColorSchemeKt.onSurfaceVariant(colorSchemeLocal);
            // ownerId is derived from usersCount, so a change there re-renders the bitmap below.
            String ownerId = RoomCodes.encode(usersCount);

            ClipboardManager eventSink = (ClipboardManager) composer.consume(CompositionLocalsKt.getLocalClipboardManager());

            composer.startReplaceGroup(-1192908322);
            Object blurStateValue = composer.rememberedValue();
            Object cachedBlurState = Composer.Companion.getEmpty();
            if (blurStateValue == cachedBlurState) {
                blurStateValue = new SnackbarHostState();
                composer.updateRememberedValue(blurStateValue);
            }
            SnackbarHostState blurState = (SnackbarHostState) blurStateValue;
            composer.endReplaceGroup();

            // This slot has no Q(...) group around it. The holder is created once, and its coroutineScope field
            // is reused.
            Object cameraController = composer.rememberedValue();
            if (cameraController == cachedBlurState) {
                CoroutineScope fallback = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(fallback);
                composer.updateRememberedValue(scopeHolder);
                cameraController = scopeHolder;
            }
            CoroutineScope context = ((CompositionScopedCoroutineScopeCanceller) cameraController).getCoroutineScope();

            composer.startReplaceGroup(-1192904832);
            Object visible = composer.rememberedValue();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (visible == cachedBlurState) {
                visible = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(visible);
            }
            MutableState whoSent = (MutableState) visible;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-1192902840);
            Object cachedSelection = composer.rememberedValue();
            if (cachedSelection == cachedBlurState) {
                cachedSelection = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(cachedSelection);
            }
            MutableState visibleState = (MutableState) cachedSelection;
            composer.endReplaceGroup();

            int imageColor = ImageColors.current(composer, 0);
            composer.startReplaceGroup(-1192898653);
            boolean bitmapInputsChanged = composer.changed(ownerId) | composer.changed(imageColor);
            Object bitmapValue = composer.rememberedValue();
            // A failed render is stored as null and is not retried until ownerId or the image
            // color changes. The dialog still opens with a null bitmap here, unlike in
            // HomeScreen.
            if (bitmapInputsChanged || bitmapValue == cachedBlurState) {
                try {
                    bitmapValue = TextBitmaps.render(imageColor, ownerId);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    bitmapValue = null;
                }
                composer.updateRememberedValue(bitmapValue);
            }
            ImageBitmap bitmap = (ImageBitmap) bitmapValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-1192887475);
            if ((Boolean) whoSent.getValue()) {
                composer.startReplaceGroup(-1192889889);
                Object cachedValue = composer.rememberedValue();
                if (cachedValue == cachedBlurState) {
                    cachedValue = new BooleanStateSetter(whoSent, 2);
                    composer.updateRememberedValue(cachedValue);
                }
                Function0 onDismiss = (Function0) cachedValue;
                composer.endReplaceGroup();
                AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, false), (Function2) ComposableLambdaKt.rememberComposableLambda(-1826091979, true, new RoomQrContent(bitmap, usersCount, ownerId, whoSent, 3), composer, 54), composer, 438, 0);
            }
            // Closes the dialog group whether or not the dialog ran.
            composer.endReplaceGroup();

            ScaffoldKt.Scaffold(null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-2094505017, true,
                            new ChatRoomScaffold(titleStyle, screenConfig, ownerId, avatarBackground, borderColor, eventSink, context, count, usersCount, targetId, avatarText, bodyStyle, size, usersLabel, chatColors.secondary, blurState, status, whoSent, onParticipantsClick, isSmall), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1922090936, true,
                            new ChatScreenContent(barSpacing, currentUser, enter, exit, chatColors, barPadding, onCopy, buttonSize, reduceMotion, onDelete, onOptionClick, isSmall, 1), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1749676855, true,
                            new TextOrErrorContent(1, blurState), composer, 54),
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-902010350, true,
                            new MessageListContainer(currentUser, isSmall, screenConfig, eventSink, context, visibleState, blurState),
                            composer, 54),
                    composer,
                    805309872, 497);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContent(currentUser, usersCount, onParticipantsClick, onOptionClick, onDelete, onCopy, changedBits));
        }
    }

    /**
     * Five slots as in HomeScreen. The two booleans use composer.g, message and currentUserId use
     * composer.f, and onCopy uses composer.h.
     */
    public static final void ChatBubble(ChatMessage message, String currentUserId, boolean userTriggeredMessage, boolean vsync, Function1 onCopy, Composer composer, int changedBits) {
        composer.startRestartGroup(730366255);
        int dirty = changedBits;
        if ((changedBits & 6) == 0) {
            dirty |= (composer.changed(message) ? 4 : 2);
        }
        if ((changedBits & 0x30) == 0) {
            dirty |= composer.changed(currentUserId) ? 32 : 16;
        }
        if ((changedBits & 0x180) == 0) {
            dirty |= composer.changed(userTriggeredMessage) ? 256 : 128;
        }
        if ((changedBits & 0xc00) == 0) {
            dirty |= composer.changed(vsync) ? 2048 : 1024;
        }
        if ((changedBits & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCopy) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            boolean reduceMotion = ((Boolean) composer.consume(ChatLocals.localReduceMotion)).booleanValue();

            composer.startReplaceGroup(1811932874);
            int current = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            float maxWidthFraction;
            // Worked widths: 360 gives 0.92, 361 gives 0.86, 600 gives 0.70, and 840 or above
            // gives 0.55. A negative width matches no range and also gets 0.55.
            if (current >= 0 && current < 361) {
                maxWidthFraction = 0.92F;
            } else if (361 <= current && current < 600) {
                maxWidthFraction = 0.86F;
            } else if (600 <= current && current < 840) {
                maxWidthFraction = 0.70F;
            } else {
                maxWidthFraction = 0.55F;
            }
            composer.endReplaceGroup();

            // whoSent drives the alignment, corner radii, container color and border below.
            boolean whoSent = Intrinsics.areEqual(message.senderId, currentUserId);
            composer.startReplaceGroup(1065945276);
            long timestamp = message.timestamp;
            boolean onDelete = composer.changed(timestamp);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (onDelete || cached == empty) {
                Object obj;
                // Any Throwable is caught, so a bad timestamp or format cannot end composition.
                // The result is stored and reused until the timestamp changes.
                try {
                    obj = ((SimpleDateFormat) ((Lazy) cachedPlaceholder).getValue()).format(new Date(timestamp));
                } catch (Throwable th) {
                    obj = ResultKt.createFailure(th);
                }
                // Fall back to "now" when formatting failed.
                cached = (String) (obj instanceof Result.Failure ? "now" : obj);
                composer.updateRememberedValue(cached);
            }
            String value = (String) cached;
            composer.endReplaceGroup();

            // Reduced motion turns off the entry animation, even for messages the user triggered.
            boolean shouldAnimate = userTriggeredMessage && !reduceMotion;
            composer.startReplaceGroup(1065950462);
            String user = message.id;
            boolean onNotification = composer.changed(user) | composer.changed(shouldAnimate);
            Object stateValue = composer.rememberedValue();
            if (onNotification || stateValue == empty) {
                // The initial value is !shouldAnimate. An animating bubble starts at false (alpha
                // 0, scale 0.985); a static one starts at true. The state is recreated when the id
                // or shouldAnimate changes.
                stateValue = SnapshotStateKt.mutableStateOf(!shouldAnimate, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateValue);
            }
            MutableState animationState = (MutableState) stateValue;
            composer.endReplaceGroup();

            Boolean animatedY = shouldAnimate;
            composer.startReplaceGroup(1065954661);
            boolean toggleInputsChanged = composer.changed(shouldAnimate) | composer.changed(animationState);
            Object cachedToggle = composer.rememberedValue();
            if (toggleInputsChanged || cachedToggle == empty) {
                cachedToggle = new VisibilityToggler(shouldAnimate, animationState, null);
                composer.updateRememberedValue(cachedToggle);
            }
            Function2 checkbox = (Function2) cachedToggle;
            composer.endReplaceGroup();

            EffectsKt.LaunchedEffect(user, animatedY, checkbox, composer, 0);

            composer.startReplaceGroup(1065957375);
            // Without animation, alpha and scale stay fixed at 1.0. Both animations use the same
            // 700 spec.
            float alphaOffset = shouldAnimate
                    ? ((Number) AnimateAsStateKt.animateFloatAsState(((Boolean) animationState.getValue()).booleanValue() ? 1.0F : 0.0F, AnimationSpecKt.spring(1.0F, 700.0F, null), 0.01F, "bubble_alpha", null, composer, 3120, 20).getValue()).floatValue()
                    : 1.0F;
            composer.endReplaceGroup();

            composer.startReplaceGroup(1065965827);
            float earlyReturn = shouldAnimate
                    ? ((Number) AnimateAsStateKt.animateFloatAsState(((Boolean) animationState.getValue()).booleanValue() ? 1.0F : 0.985F, AnimationSpecKt.spring(1.0F, 700.0F, null), 0.01F, "bubble_scale", null, composer, 3120, 20).getValue()).floatValue()
                    : 1.0F;
            composer.endReplaceGroup();

            float copyBubblePadding = 1.025F;
            // The copied scale multiplies the entry scale: 1.025 × 0.985 ≈ 1.0096 while both are
            // in effect.
            float desiredBubblePadding = vsync ? copyBubblePadding : 1.0F;
            State animatedVisibility = AnimateAsStateKt.animateFloatAsState(desiredBubblePadding, reduceMotion ? new SnapSpec(0) : AnimationSpecKt.spring(1.0F, 450.0F, null), 0.01F, "copied_scale", null, composer, 3072, 20);

            Modifier.Companion defaultPadding = Modifier.Companion;
            Modifier layoutModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(defaultPadding, 1.0F);

            MeasurePolicy horizontalArrangement = RowKt.rowMeasurePolicy(whoSent ? Arrangement.INSTANCE.getEnd() : Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);

            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap layoutDirection = composer.getCurrentCompositionLocalMap();
            Modifier mainTransformation = ComposedModifierKt.materializeModifier(composer, layoutModifier);
            ComposeUiNode.Companion.getClass();
            Function0 menuAlphaKey = ComposeUiNode.Companion.getConstructor();
            // Must stay paired with the composer.endNode() at the end of this branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(menuAlphaKey);
            } else {
                composer.useNode();
            }

            runtime.Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), horizontalArrangement, composer);
            runtime.Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), layoutDirection, composer);
            Function2 fixedTextSize = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten when O is set or the stored value differs from
            // compositeKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash);
                composer.apply(compositeKeyHash, fixedTextSize);
            }

            runtime.Updater.set(ComposeUiNode.Companion.getSetModifier(), mainTransformation, composer);

            int screenSizeDp = CommonComponents.rememberWindowInfo(composer, 0).screenWidthDp;
            boolean compactLayout = screenSizeDp <= 360;

            float spacing;
            if (compactLayout) {
                spacing = 12.0F;
            } else {
                spacing = 16.0F;
            }

            float horizontalPadding = compactLayout ? 10.0F : 12.0F;

            float shapeRadius = compactLayout ? 16.0F : 20.0F;

            // verticalPadding also serves as the small corner radius.
            float verticalPadding = compactLayout ? 5.0F : 6.0F;

            // The corner next to the sender stays small.
            float ownCorner = whoSent ? shapeRadius : verticalPadding;

            // Worked example: a compact own message gets ownCorner 16 and otherCorner 5. A compact
            // message from someone else gets ownCorner 5 and otherCorner 16.
            float otherCorner = whoSent ? verticalPadding : shapeRadius;

            Shape bubbleShape = new RoundedCornerShape(CornerSizeKt.cornerSize(shapeRadius), CornerSizeKt.cornerSize(shapeRadius), CornerSizeKt.cornerSize(otherCorner), CornerSizeKt.cornerSize(ownCorner));

            long containerColor;
            if (whoSent) {
                composer.startReplaceGroup(109260180);
                containerColor = ColorSchemeKt.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(109330953);
                containerColor = ColorSchemeKt.secondaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                composer.endReplaceGroup();
            }

            composer.startReplaceGroup(142077373);
            BorderStroke border;
            if (whoSent) {
                // Own messages have no border; everyone else's get a border of width 1 in color B.
                border = null;
            } else {
                border = BorderKt.createBorder(1, ColorSchemeKt.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
            }
            composer.endReplaceGroup();

            SurfaceKt.Surface(
                    ScaleKt.scale(AlphaKt.alpha(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(defaultPadding, maxWidthFraction), alphaOffset), ((Number) animatedVisibility.getValue()).floatValue() * earlyReturn),
                    bubbleShape,
                    containerColor,
                    0L,
                    0.0F,
                    0.5F,
                    border,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-307696944, true,
                            new MessageBubble(message, onCopy, spacing, horizontalPadding, whoSent, value),
                            composer, 54),
                    composer,
                    12779520,
                    24);

            // Closes the group opened by composer.startReusableNode().
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScannerContent(message, currentUserId, userTriggeredMessage, vsync, onCopy, changedBits));
        }
    }

}

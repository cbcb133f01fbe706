/*
 * Builds the chat UI from four composable functions. ChatApp wraps the app theme around a lambda
 * holding the session. HomeScreen turns the typed room code into a join link, a bitmap and an
 * optional QR dialog. RoomScreen sizes the room view, keeps its snackbar host, coroutine scope,
 * dialog and selection state, and hands them to a scaffold, while ChatBubble draws one message and
 * formats its time through the shared lazy timeFormat. All four compare their arguments against
 * the composer into a dirty mask and skip their body when every slot is unchanged, and their
 * cached values live in remembered slots whose groups must open and close in the same order on
 * every pass.
 */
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
    public static final Object timeFormat;

    static {
        // Built on the first getValue() call in ChatBubble and then shared by every bubble. The
        // field is typed Object, so callers cast it to Lazy and the value to SimpleDateFormat.
        timeFormat = LazyKt.lazy(new DefaultValueProvider(6));
    }

    /**
     * Bits 1–2 of changedBits are the slot for runtime. The slot is filled only when the caller
     * left it at 0, and bit 8 decides whether composer.changedInstance or composer.changed does the check.
     */
    public static final void ChatApp(ChatSession runtime, Composer composer, int changedBits) {
        // A null runtime throws here, before startRestartGroup, so no restart group is left open
        // by the failure.
        Intrinsics.checkNotNullParameter(runtime, "runtime");
        composer.startRestartGroup(1744697210);
        int dirty = changedBits;
        // Example: a caller passing changedBits 0 gets the check. If runtime is unchanged,
        // runtimeBits is 2 and dirty becomes 2, so (2 & 3) == 2 lets the body be skipped while the
        // composer is skipping.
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
            // rememberComposableLambda keeps one lambda for this key and swaps in the new
            // ChatScreenLambda holding the current runtime on each pass.
            Theme.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-347563795, true, new ChatScreenLambda(runtime, 1), composer, 54), composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Captures changedBits rather than dirty, so a restarted call redoes the runtime
            // comparison instead of reusing this pass's result.
            scope.updateScope(new ComposableWrapper(changedBits, 1, runtime));
        }
    }

    /**
     * Works out the room code, join link and its bitmap from uiState and keeps a dialog flag. It
     * then hands all of these plus the callbacks to a RoomScreen object drawn inside a full-size
     * Surface. The callbacks are only passed on and never called here.
     */
    public static final void HomeScreen(ChatUiState uiState, Function1 onRoomCodeChange, Function0 onCreateRoom, Function0 onJoinRoom, Function0 onScanQr, Composer composer, int changedBits) {
        composer.startRestartGroup(1693062322);
        // Each 3-bit slot, starting at bit 1, holds one argument's comparison: 4 when the composer
        // saw a change, 2 when it did not. A slot the caller already filled is left as it is.
        int mask = changedBits;
        if ((changedBits & 6) == 0) {
            mask = changedBits | (composer.changedInstance(uiState) ? 4 : 2);
        }
        if ((changedBits & 0x30) == 0) {
            mask |= composer.changedInstance(onRoomCodeChange) ? 32 : 16;
        }
        if ((changedBits & 0x180) == 0) {
            mask |= composer.changedInstance(onCreateRoom) ? 256 : 128;
        }
        if ((changedBits & 0xc00) == 0) {
            mask |= composer.changedInstance(onJoinRoom) ? 2048 : 1024;
        }
        if ((changedBits & 0x6000) == 0) {
            mask |= composer.changedInstance(onScanQr) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the low bit of each of the five slots. If every argument compared
        // equal, mask is 2 + 16 + 128 + 1024 + 8192 = 9362 with bit 0 clear, so the body is
        // skipped when getSkipping() is true. A set bit 0 makes the masked value differ and forces
        // the body to run.
        if ((mask & 0x2493) != 9362 || !composer.getSkipping()) {
            ScreenConfig screenConfig = CommonComponents.rememberWindowInfo(composer, 0);
            // The cutoff is inclusive: a width of 360 is small, 361 is not. isSmall drives the
            // spacing, button size and letter spacing below, and is also handed to the content.
            boolean isSmall = screenConfig.screenWidthDp <= 360;
            boolean reduceMotion = ((Boolean) composer.consume(ChatLocals.localReduceMotion)).booleanValue();
            // With reduced motion both transitions are none; otherwise they are a fade plus a
            // vertical expand or shrink. They are passed into the content object and not used
            // here.
            EnterTransition enter = reduceMotion ? EnterTransition.Companion.getNone() : EnterExitTransitions.fadeIn().plus(EnterExitTransitions.expandVertically());
            ExitTransition exit = reduceMotion ? ExitTransition.Companion.getNone() : EnterExitTransitions.fadeOut().plus(EnterExitTransitions.shrinkVertically());
            // Example: on a 360-wide screen cardSpacing is 14 and qrButtonSize is 48; at 361 they
            // are 20 and 56.
            float cardSpacing = isSmall ? 14 : 20;
            float qrButtonSize = isSmall ? 48 : 56;
            // Small is tested before medium, so a small screen always gets 4.sp, whatever
            // isCompact() says.
            long titleLetterSpacing = isSmall
                    ? TextUnitKt.getSp(4)
                    : screenConfig.isCompact() ? TextUnitKt.getSp(6) : TextUnitKt.getSp(8);

            // Every startReplaceGroup(...) group below must close with endReplaceGroup() on every path, including when the
            // branch inside it is skipped.
            composer.startReplaceGroup(-516379163);
            String roomCodeInput = uiState.roomCodeInput;
            boolean roomCodeInputChanged = composer.changed(roomCodeInput);
            Object roomCodeValue = composer.rememberedValue();
            // empty is the composer's marker for a slot that has never been written, and each
            // remembered slot below compares against it by identity.
            Object empty = Composer.Companion.getEmpty();
            // The key is rebuilt only when uiState.roomCodeInput changes or the slot still equals empty;
            // otherwise the stored string is reused.
            if (roomCodeInputChanged || roomCodeValue == empty) {
                // Input the parser accepts is replaced by its result; any other input is only
                // trimmed, so "  ab12 " with no parser match becomes "ab12". The chosen string is
                // what the join link and bitmap below are keyed on.
                String resolved = QrCodeParser.parseRoomCode(roomCodeInput);
                if (resolved == null) {
                    roomCodeValue = StringsKt.trim((CharSequence) roomCodeInput).toString();
                } else {
                    roomCodeValue = resolved;
                }
                composer.updateRememberedValue(roomCodeValue);
            }
            String roomCode = (String) roomCodeValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-516374226);
            // Keyed on the derived roomCode rather than the raw input, so any input change that
            // leaves roomCode equal keeps the stored join link.
            boolean roomCodeChanged = composer.changed(roomCode);
            Object joinLinkValue = composer.rememberedValue();
            // When StringsKt.isBlank(roomCode) is true, joinLink is null. No bitmap is then rendered,
            // and the dialog below never opens.
            if (roomCodeChanged || joinLinkValue == empty) {
                joinLinkValue = StringsKt.isBlank(roomCode)
                        ? null
                        : RoomCodes.encode(roomCode);
                composer.updateRememberedValue(joinLinkValue);
            }
            String joinLink = (String) joinLinkValue;
            composer.endReplaceGroup();

            // The image color is a second key next to the join link, so a color change alone
            // re-renders the bitmap.
            int imageColor = ImageColors.current(composer, 0);
            composer.startReplaceGroup(-516367443);
            // Uses | rather than || so composer.changed runs for both keys on every pass. Each
            // call reads and writes its own slot, and skipping one would shift the slots that
            // follow.
            boolean bitmapInputsChanged = composer.changed(joinLink) | composer.changed(imageColor);
            Object bitmapValue = composer.rememberedValue();
            if (bitmapInputsChanged || bitmapValue == empty) {
                ImageBitmap rendered = joinLink != null
                        ? TextBitmaps.render(imageColor, joinLink)
                        : null;
                // The stored value, null included, is reused until joinLink or imageColor changes.
                composer.updateRememberedValue(rendered);
                bitmapValue = rendered;
            }
            ImageBitmap bitmap = (ImageBitmap) bitmapValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-516363100);
            Object showQrDialogValue = composer.rememberedValue();
            if (showQrDialogValue == empty) {
                // Created once with false and never rebuilt, so the same MutableState goes to the
                // dismiss setter, the dialog content and the RoomScreen object. Reading it below
                // ties this scope to its changes.
                showQrDialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(showQrDialogValue);
            }
            MutableState showQrDialog = (MutableState) showQrDialogValue;
            composer.endReplaceGroup();

            // Dialog with the rendered image, shown while the state is set.
            composer.startReplaceGroup(-516359416);
            // All three conditions must hold. A set flag with no bitmap shows nothing, and the
            // flag stays set.
            if ((Boolean) showQrDialog.getValue() && bitmap != null && joinLink != null) {
                composer.startReplaceGroup(-516357753);
                Object cachedItem = composer.rememberedValue();
                // Built once with no key. This holds up because showQrDialog is itself created only
                // once in its slot.
                if (cachedItem == empty) {
                    cachedItem = new BooleanStateSetter(showQrDialog, 3);
                    composer.updateRememberedValue(cachedItem);
                }
                Function0 onDismiss = (Function0) cachedItem;
                composer.endReplaceGroup();
                // DialogProperties(true, true, false) lets a back press or an outside tap dismiss
                // the dialog and does not hold it to the platform default width. The content gets
                // the room code, the link, the bitmap and the flag.
                AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, false), (Function2) ComposableLambdaKt.rememberComposableLambda(-1101336128, true, new RoomQrContent(roomCode, joinLink, bitmap, showQrDialog, 1), composer, 54), composer, 438, 0);
            }
            composer.endReplaceGroup();

            ColorScheme colorScheme = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            // The background comes from the theme's color scheme. The content lambda is kept per
            // key and receives a fresh RoomScreen object carrying every value computed above on
            // each pass.
            SurfaceKt.Surface(
                    androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    null,
                    ColorSchemeKt.background(colorScheme),
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1325343881, true,
                            new RoomScreen(titleLetterSpacing, screenConfig, cardSpacing, uiState, onCreateRoom, onJoinRoom, onScanQr, enter, exit, onRoomCodeChange, bitmap, showQrDialog, qrButtonSize, isSmall),
                            composer, 54),
                    composer,
                    12582918,
                    122);
        } else {
            // Reached only when every argument compared equal and bit 0 was clear; the remembered
            // values and the dialog state stay as they were.
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays HomeScreen with the same arguments and the caller's changedBits when this
            // scope is invalidated, for example after showQrDialog, which is read above, changes.
            scope.updateScope(new SectionContent(uiState, onRoomCodeChange, onCreateRoom, onJoinRoom, onScanQr, changedBits));
        }
    }

    /**
     * Same slot layout as HomeScreen, with a sixth slot at bits 16–17 for onPickImage. roomCode is
     * checked with composer.changed, the others with composer.changedInstance.
     */
    public static final void RoomScreen(ChatUiState uiState, String roomCode, Function0 onLeave, Function1 onComposerChange, Function0 onSend, Function0 onPickImage, Composer composer, int changedBits) {
        composer.startRestartGroup(1485509891);
        int dirty = changedBits;
        if ((changedBits & 6) == 0) {
            dirty |= (composer.changedInstance(uiState) ? 4 : 2);
        }
        if ((changedBits & 0x30) == 0) {
            dirty |= composer.changed(roomCode) ? 32 : 16;
        }
        if ((changedBits & 0x180) == 0) {
            dirty |= composer.changedInstance(onLeave) ? 256 : 128;
        }
        if ((changedBits & 0xc00) == 0) {
            dirty |= composer.changedInstance(onComposerChange) ? 2048 : 1024;
        }
        if ((changedBits & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSend) ? 16384 : 8192;
        }
        if ((changedBits & 0x30000) == 0) {
            dirty |= composer.changedInstance(onPickImage) ? 131072 : 65536;
        }
        // Same test as in HomeScreen plus the sixth slot: all six equal gives 9362 + 65536 =
        // 74898, the only masked value that allows a skip.
        if ((dirty & 0x12493) != 74898 || !composer.getSkipping()) {
            ScreenConfig screenConfig = CommonComponents.rememberWindowInfo(composer, 0);
            boolean isSmall = screenConfig.screenWidthDp <= 360;
            boolean reduceMotion = ((Boolean) composer.consume(ChatLocals.localReduceMotion)).booleanValue();
            EnterTransition enter = reduceMotion ? EnterTransition.Companion.getNone() : EnterExitTransitions.fadeIn().plus(EnterExitTransitions.expandVertically());
            ExitTransition exit = reduceMotion ? ExitTransition.Companion.getNone() : EnterExitTransitions.fadeOut().plus(EnterExitTransitions.shrinkVertically());
            // Three tiers: small gets 7, 30 and 16; a compact screen that is not small gets 8, 32
            // and 18; anything else gets 10, 40 and 24. All three values go to the top bar object.
            float chipPadding = isSmall ? 7 : screenConfig.isCompact() ? 8 : 10;
            float iconButtonSize = isSmall ? 30 : screenConfig.isCompact() ? 32 : 40;
            float iconSize = isSmall ? 16 : screenConfig.isCompact() ? 18 : 24;

            // Each branch reads the typography inside its own replace group with a distinct key,
            // so switching between small, compact and wide layouts replaces that group instead of
            // mismatching slots.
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
            // These three values go only to the ChatScreenContent object. A small screen gets 8, 2
            // and 36, and any other screen gets 12, 4 and 40.
            float barSpacing = isSmall ? 8 : 12;
            float barPadding = isSmall ? 2 : 4;
            float buttonSize = isSmall ? 36 : 40;

            composer.startReplaceGroup(-2019672288);
            // chatColors is read from Theme.LocalChatColors as a MessageAction. Its primary colors
            // the status chip, its secondary goes to the top bar, and the whole object goes to
            // ChatScreenContent.
            MessageAction chatColors = (MessageAction) composer.consume(Theme.LocalChatColors);
            composer.endReplaceGroup();

            // Counts below 1 are shown as 1, so 0 or -3 becomes "User: 1". A count of 5 goes
            // through "Users: " + size.
            int size = uiState.connectedUsers;
            if (size < 1) {
                size = 1;
            }
            String usersLabel = size == 1
                    ? "User: 1"
                    : "Users: " + size;
            long statusChipColor = chatColors.primary;

            // codeChipColor and codeColor both come from the theme's color scheme and are passed
            // only to the top bar object.
            ColorScheme colorSchemeLocal = MaterialTheme.INSTANCE.getColorScheme(composer, 6);
            long codeChipColor = ColorSchemeKt.surfaceVariant(colorSchemeLocal);
            long codeColor = ColorSchemeKt.onSurfaceVariant(colorSchemeLocal);
            // joinLink is derived from roomCode, so a change there re-renders the bitmap below.
            String joinLink = RoomCodes.encode(roomCode);

            // The clipboard is passed to both the top bar and the message list; nothing in this
            // function writes to it.
            ClipboardManager clipboard = (ClipboardManager) composer.consume(CompositionLocalsKt.getLocalClipboardManager());

            composer.startReplaceGroup(-1192908322);
            Object snackbarHostValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (snackbarHostValue == empty) {
                // One SnackbarHostState lives as long as this slot and is shared by the top bar,
                // the TextOrErrorContent object and the message list.
                snackbarHostValue = new SnackbarHostState();
                composer.updateRememberedValue(snackbarHostValue);
            }
            SnackbarHostState snackbarHostState = (SnackbarHostState) snackbarHostValue;
            composer.endReplaceGroup();

            // This slot has no startReplaceGroup(...) group around it. The holder is created once, and its coroutineScope field
            // is reused.
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                // The scope is built from the composer with an empty context and wrapped in its
                // holder before storing. The stored value is therefore the holder, and
                // getCoroutineScope() unwraps it on every pass.
                CoroutineScope fallback = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                CompositionScopedCoroutineScopeCanceller newHolder = new CompositionScopedCoroutineScopeCanceller(fallback);
                composer.updateRememberedValue(newHolder);
                scopeHolder = newHolder;
            }
            // The same scope goes to the top bar and the message list, so coroutines either of
            // them launches share it.
            CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();

            composer.startReplaceGroup(-1192904832);
            Object showQrDialogValue = composer.rememberedValue();
            // One structural-equality policy serves both states below, so setting a value equal to
            // the current one does not count as a change.
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (showQrDialogValue == empty) {
                showQrDialogValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(showQrDialogValue);
            }
            MutableState showQrDialog = (MutableState) showQrDialogValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-1192902840);
            Object selectedKeyValue = composer.rememberedValue();
            if (selectedKeyValue == empty) {
                // Starts null and is only passed to MessageListContainer; nothing in this function
                // reads or sets it.
                selectedKeyValue = SnapshotStateKt.mutableStateOf(null, policy);
                composer.updateRememberedValue(selectedKeyValue);
            }
            MutableState selectedKey = (MutableState) selectedKeyValue;
            composer.endReplaceGroup();

            int imageColor = ImageColors.current(composer, 0);
            composer.startReplaceGroup(-1192898653);
            boolean bitmapInputsChanged = composer.changed(joinLink) | composer.changed(imageColor);
            Object bitmapValue = composer.rememberedValue();
            // A failed render is stored as null and is not retried until joinLink or the image
            // color changes. The dialog still opens with a null bitmap here, unlike in
            // HomeScreen.
            if (bitmapInputsChanged || bitmapValue == empty) {
                try {
                    // Any Exception from rendering is printed and replaced by null, so a render
                    // failure does not end composition of the screen.
                    bitmapValue = TextBitmaps.render(imageColor, joinLink);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    bitmapValue = null;
                }
                composer.updateRememberedValue(bitmapValue);
            }
            ImageBitmap bitmap = (ImageBitmap) bitmapValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-1192887475);
            if ((Boolean) showQrDialog.getValue()) {
                composer.startReplaceGroup(-1192889889);
                Object cachedDismiss = composer.rememberedValue();
                if (cachedDismiss == empty) {
                    // Cached with no key, like HomeScreen's setter. The captured showQrDialog is
                    // the single instance created above, so the setter always targets the live
                    // flag.
                    cachedDismiss = new BooleanStateSetter(showQrDialog, 2);
                    composer.updateRememberedValue(cachedDismiss);
                }
                Function0 onDismiss = (Function0) cachedDismiss;
                composer.endReplaceGroup();
                // Uses the same DialogProperties as HomeScreen. This RoomQrContent call takes the
                // bitmap first and ends with 3, where HomeScreen passes roomCode first and ends
                // with 1.
                AndroidDialog_androidKt.Dialog(onDismiss, new DialogProperties(true, true, false), (Function2) ComposableLambdaKt.rememberComposableLambda(-1826091979, true, new RoomQrContent(bitmap, roomCode, joinLink, showQrDialog, 3), composer, 54), composer, 438, 0);
            }
            composer.endReplaceGroup();

            // Passes four content objects. ChatRoomScaffold gets the sizing, colors, clipboard,
            // scope, snackbar host, dialog flag and onLeave. ChatScreenContent gets the input
            // callbacks, TextOrErrorContent wraps the snackbar host, and MessageListContainer, the
            // only Function3, gets the message list state.
            ScaffoldKt.Scaffold(null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-2094505017, true,
                            new ChatRoomScaffold(titleStyle, screenConfig, joinLink, codeChipColor, statusChipColor, clipboard, coroutineScope, iconButtonSize, roomCode, chipPadding, codeColor, bodyStyle, size, usersLabel, chatColors.secondary, snackbarHostState, iconSize, showQrDialog, onLeave, isSmall), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1922090936, true,
                            new ChatScreenContent(barSpacing, uiState, enter, exit, chatColors, barPadding, onPickImage, buttonSize, reduceMotion, onSend, onComposerChange, isSmall, 1), composer, 54),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1749676855, true,
                            new TextOrErrorContent(1, snackbarHostState), composer, 54),
                    null,
                    0,
                    0L,
                    0L,
                    null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-902010350, true,
                            new MessageListContainer(uiState, isSmall, screenConfig, clipboard, coroutineScope, selectedKey, snackbarHostState),
                            composer, 54),
                    composer,
                    805309872, 497);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays RoomScreen with the caller's changedBits, so each restart redoes all six
            // comparisons.
            scope.updateScope(new ScreenContent(uiState, roomCode, onLeave, onComposerChange, onSend, onPickImage, changedBits));
        }
    }

    /**
     * Five slots as in HomeScreen. The two booleans, message and currentUserId use
     * composer.changed, and onCopy uses composer.changedInstance.
     */
    public static final void ChatBubble(ChatMessage message, String currentUserId, boolean isNewest, boolean isSelected, Function1 onCopy, Composer composer, int changedBits) {
        composer.startRestartGroup(730366255);
        int dirty = changedBits;
        if ((changedBits & 6) == 0) {
            dirty |= (composer.changed(message) ? 4 : 2);
        }
        if ((changedBits & 0x30) == 0) {
            dirty |= composer.changed(currentUserId) ? 32 : 16;
        }
        if ((changedBits & 0x180) == 0) {
            dirty |= composer.changed(isNewest) ? 256 : 128;
        }
        if ((changedBits & 0xc00) == 0) {
            dirty |= composer.changed(isSelected) ? 2048 : 1024;
        }
        if ((changedBits & 0x6000) == 0) {
            dirty |= composer.changedInstance(onCopy) ? 16384 : 8192;
        }
        // With message, currentUserId, both flags and onCopy unchanged, the mask is 9362 and the
        // body can be skipped. A changed isSelected alone puts 2048 instead of 1024 in its slot
        // and redraws the bubble.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            boolean reduceMotion = ((Boolean) composer.consume(ChatLocals.localReduceMotion)).booleanValue();

            composer.startReplaceGroup(1811932874);
            // The width here comes from LocalConfiguration, while the paddings below use
            // rememberWindowInfo; the two are read separately.
            int screenWidthDp = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
            float maxWidthFraction;
            // Example: a width of 400 falls in the second tier and gets 0.86. A width of 840 or
            // more gets 0.55, and so does a negative width, because it fails every earlier test.
            if (screenWidthDp >= 0 && screenWidthDp < 361) {
                maxWidthFraction = 0.92F;
            } else if (361 <= screenWidthDp && screenWidthDp < 600) {
                maxWidthFraction = 0.86F;
            } else if (600 <= screenWidthDp && screenWidthDp < 840) {
                maxWidthFraction = 0.70F;
            } else {
                maxWidthFraction = 0.55F;
            }
            composer.endReplaceGroup();

            // isMine drives the alignment, corner radii, container color and border below.
            boolean isMine = Intrinsics.areEqual(message.senderId, currentUserId);
            composer.startReplaceGroup(1065945276);
            long timestamp = message.timestamp;
            // Keyed on the timestamp value, so the formatted text is rebuilt only when the message
            // time changes, not when other message fields do.
            boolean timestampChanged = composer.changed(timestamp);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (timestampChanged || cached == empty) {
                Object obj;
                try {
                    // Any Throwable, including one from building the lazy formatter, is wrapped by
                    // ResultKt.createFailure instead of escaping.
                    obj = ((SimpleDateFormat) ((Lazy) timeFormat).getValue()).format(new Date(timestamp));
                } catch (Throwable th) {
                    obj = ResultKt.createFailure(th);
                }
                // Fall back to "now" when formatting failed.
                cached = (String) (obj instanceof Result.Failure ? "now" : obj);
                composer.updateRememberedValue(cached);
            }
            String timeText = (String) cached;
            composer.endReplaceGroup();

            // Reduced motion turns off the entry animation, even for the newest message.
            boolean shouldAnimate = isNewest && !reduceMotion;
            composer.startReplaceGroup(1065950462);
            String messageId = message.id;
            boolean animationKeysChanged = composer.changed(messageId) | composer.changed(shouldAnimate);
            Object stateValue = composer.rememberedValue();
            if (animationKeysChanged || stateValue == empty) {
                // When animating, the state starts false, which targets alpha 0 and scale 0.985
                // below; otherwise it starts true. A new message id or a change in shouldAnimate
                // rebuilds it with that start value.
                stateValue = SnapshotStateKt.mutableStateOf(!shouldAnimate, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateValue);
            }
            MutableState animationState = (MutableState) stateValue;
            composer.endReplaceGroup();

            Boolean animateKey = shouldAnimate;
            composer.startReplaceGroup(1065954661);
            // The effect body is rebuilt when shouldAnimate changes or a new animationState was
            // made above, so it does not keep a state object from an older message.
            boolean toggleInputsChanged = composer.changed(shouldAnimate) | composer.changed(animationState);
            Object cachedToggle = composer.rememberedValue();
            if (toggleInputsChanged || cachedToggle == empty) {
                cachedToggle = new VisibilityToggler(shouldAnimate, animationState, null);
                composer.updateRememberedValue(cachedToggle);
            }
            Function2 entryEffect = (Function2) cachedToggle;
            composer.endReplaceGroup();

            // LaunchedEffect restarts only when messageId or animateKey changes, and cancels the
            // earlier run when it does. The VisibilityToggler receives the same state that the
            // animations read.
            EffectsKt.LaunchedEffect(messageId, animateKey, entryEffect, composer, 0);

            composer.startReplaceGroup(1065957375);
            // The animated calls sit in their own replace groups because they run only when
            // shouldAnimate is true. Both use a critically damped spring with stiffness 700 and a
            // 0.01 visibility threshold.
            float alpha = shouldAnimate
                    ? ((Number) AnimateAsStateKt.animateFloatAsState(((Boolean) animationState.getValue()).booleanValue() ? 1.0F : 0.0F, AnimationSpecKt.spring(1.0F, 700.0F, null), 0.01F, "bubble_alpha", null, composer, 3120, 20).getValue()).floatValue()
                    : 1.0F;
            composer.endReplaceGroup();

            composer.startReplaceGroup(1065965827);
            float entryScale = shouldAnimate
                    ? ((Number) AnimateAsStateKt.animateFloatAsState(((Boolean) animationState.getValue()).booleanValue() ? 1.0F : 0.985F, AnimationSpecKt.spring(1.0F, 700.0F, null), 0.01F, "bubble_scale", null, composer, 3120, 20).getValue()).floatValue()
                    : 1.0F;
            composer.endReplaceGroup();

            float copiedScale = 1.025F;
            float targetCopiedScale = isSelected ? copiedScale : 1.0F;
            // Runs on every pass: a selected bubble grows to 1.025, snapping at once under reduced
            // motion. The drawn scale multiplies this by entryScale, so a selected bubble at the
            // start of its entry draws at about 1.025 × 0.985 ≈ 1.0096.
            State copiedScaleState = AnimateAsStateKt.animateFloatAsState(targetCopiedScale, reduceMotion ? new SnapSpec(0) : AnimationSpecKt.spring(1.0F, 450.0F, null), 0.01F, "copied_scale", null, composer, 3072, 20);

            Modifier.Companion companion = Modifier.Companion;
            Modifier layoutModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);

            // Own messages are arranged at the end of the row and others at the start, both
            // aligned to the top.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(isMine ? Arrangement.INSTANCE.getEnd() : Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);

            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            // The steps from here to composer.endNode() emit the row's layout node directly. The
            // node is created while inserting and reused otherwise, and then the measure policy,
            // locals, key hash and modifier are applied in that order.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, layoutModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Must stay paired with the composer.endNode() at the end of this branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            runtime.Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy, composer);
            runtime.Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is rewritten when composer.getInserting() is true or the stored value differs from
            // compositeKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                composer.updateRememberedValue(compositeKeyHash);
                composer.apply(compositeKeyHash, setCompositeKeyHash);
            }

            runtime.Updater.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);

            // Uses the same 360 cutoff as HomeScreen's isSmall, but reads the width from
            // rememberWindowInfo rather than the configuration used for maxWidthFraction.
            int screenSizeDp = CommonComponents.rememberWindowInfo(composer, 0).screenWidthDp;
            boolean compactLayout = screenSizeDp <= 360;

            float horizontalPadding;
            // Paddings and radii pair up by layout: compact gets 12, 10, 16 and 5, and wider
            // screens get 16, 12, 20 and 6.
            if (compactLayout) {
                horizontalPadding = 12.0F;
            } else {
                horizontalPadding = 16.0F;
            }

            float verticalPadding = compactLayout ? 10.0F : 12.0F;

            float shapeRadius = compactLayout ? 16.0F : 20.0F;

            // smallCorner is the radius of the corner next to the sender.
            float smallCorner = compactLayout ? 5.0F : 6.0F;

            // The corner next to the sender stays small.
            float ownCorner = isMine ? shapeRadius : smallCorner;

            float otherCorner = isMine ? smallCorner : shapeRadius;

            // Corners are given as top start, top end, bottom end and bottom start. On a wide
            // screen, one's own bubble gets 20, 20, 6, 20 and anyone else's gets 20, 20, 20, 6.
            Shape bubbleShape = new RoundedCornerShape(CornerSizeKt.cornerSize(shapeRadius), CornerSizeKt.cornerSize(shapeRadius), CornerSizeKt.cornerSize(otherCorner), CornerSizeKt.cornerSize(ownCorner));

            long containerColor;
            if (isMine) {
                // Each color branch has its own replace group, since each reads the color scheme
                // under a different condition.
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
            if (isMine) {
                // Own messages have no border; everyone else's get a border of width 1 in outlineVariant.
                border = null;
            } else {
                border = BorderKt.createBorder(1, ColorSchemeKt.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
            }
            composer.endReplaceGroup();

            // Modifiers apply in order: the width fraction, then alpha, then a scale of
            // copiedScale × entryScale. With no animation and no selection, both alpha and scale
            // are 1.
            SurfaceKt.Surface(
                    ScaleKt.scale(AlphaKt.alpha(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, maxWidthFraction), alpha), ((Number) copiedScaleState.getValue()).floatValue() * entryScale),
                    bubbleShape,
                    containerColor,
                    0L,
                    0.0F,
                    0.5F,
                    border,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-307696944, true,
                            new MessageBubble(message, onCopy, horizontalPadding, verticalPadding, isMine, timeText),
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
            // Replays ChatBubble with its original arguments and the caller's changedBits when
            // this scope is invalidated.
            scope.updateScope(new ScannerContent(message, currentUserId, isNewest, isSelected, onCopy, changedBits));
        }
    }

}

/*
 * Builds the room code section of a column: a "Room Code" caption at 0.7 alpha, an 8-high spacer,
 * then a full-width row holding an outlined text field and an animated QR button. The field shows
 * uiState.roomCodeInput and reports edits through onRoomCodeChange. Its colors start from the
 * Material outlined defaults, with both containers set to the theme background and the borders set
 * to primary and outlineVariant. The QR button is a QrAnimatedContent wrapped in
 * AnimatedVisibility, shown only while qrBitmap is non-null and animated with the caller's enter
 * and exit transitions.
 */
package app.ui;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.events.ChatUiState;
import app.graphics.Colors;
import app.layout.SpacedByKt;
import app.material.ColorSchemeKt;
import app.material.TextFieldColorValues;
import app.material.TextFieldColorsKt;
import app.material.TextKt;
import app.text.TextStyles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import runtime.Updater;

/**
 * Invoked as column content; the first argument is the column scope, which the body does not read.
 */
public final class RoomCodeCard implements Function3 {
    public final ChatUiState uiState;
    /**
     * Receives each edit of the room code field; the field shows state.roomCodeInput, so an edit
     * appears only once that value changes.
     */
    public final Function1 onRoomCodeChange;
    /**
     * Only its null-ness is read here: non-null shows the QR button, null hides it.
     */
    public final ImageBitmap qrBitmap;
    public final EnterTransition qrEnterTransition;
    public final ExitTransition qrExitTransition;
    /**
     * Not read here; handed to QrAnimatedContent for its click handler.
     */
    public final MutableState showQrDialog;
    /**
     * Passed through QrAnimatedContent to ShowQrButton, together with isSmall.
     */
    public final float qrButtonSize;
    public final boolean isSmall;

    public RoomCodeCard(ChatUiState uiState, Function1 onRoomCodeChange, ImageBitmap qrBitmap, EnterTransition qrEnterTransition,
            ExitTransition qrExitTransition, MutableState showQrDialog, float qrButtonSize, boolean isSmall) {
        this.uiState = uiState;
        this.onRoomCodeChange = onRoomCodeChange;
        this.qrBitmap = qrBitmap;
        this.qrEnterTransition = qrEnterTransition;
        this.qrExitTransition = qrExitTransition;
        this.showQrDialog = showQrDialog;
        this.qrButtonSize = qrButtonSize;
        this.isSmall = isSmall;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips the body when the change flags masked with 0x11 equal 16 and the composer allows
        // skipping; e.g. flags 16 give 16 and skip, flags 17 give 17 and run the body.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Typography and color scheme are looked up from MaterialTheme on each run, so theme
            // changes apply on the next recomposition.
            TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
            long labelColor = ColorSchemeKt.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            Modifier.Companion modifier = Modifier.Companion;
            // The caption uses bodyLarge in onSurface at 0.7 alpha, a muted label above the field.
            TextKt.Text("Room Code", AlphaKt.alpha(modifier, 0.7F), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyLarge, composer, 54, 0, 65528);
            // One 8 value serves both as the caption-to-row spacer height and as the gap between
            // the field and the QR button.
            float spacing = 8;
            SpacerKt.Spacer(app.layout.SizeKt.height(modifier, spacing), composer, 0);
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            // Row children are spaced by 8 and centered vertically, so the field and the QR button
            // line up on their centers whatever their heights.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedByKt.spacedBy(spacing), Alignment.Companion.getCenterVertically(), composer, 54);
            // Key hash, composition locals and the materialized modifier are gathered before the
            // node starts and written into it by the Updater calls below.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emits the row node. The `endNode()` at the end of this block closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy, composer);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on first insert or when it changes, so
            // ordinary recompositions leave it alone.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setHash);
            }
            Updater.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            ChatUiState state = uiState;
            // Weight 1 with fill true gives the text field all the row width left after the QR
            // button and the 8 gap; once the button has left, the field takes the full width.
            Modifier fieldModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
            Shape fieldShape = MaterialTheme.INSTANCE.getShapes(composer, 6).getMedium();
            TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
            long letterSpacing = TextUnitKt.getSp(3);
            // The copied titleMedium keeps an Unspecified color, takes medium weight and spreads
            // letters by 3 sp; this style and enterCodeLambda both go to OutlinedTextField below.
            TextStyle labelStyle = TextStyles.copy(titleMedium, Colors.Unspecified, FontWeight.Companion.getMedium(), letterSpacing);
            OutlinedTextFieldDefaults fieldDefaults = OutlinedTextFieldDefaults.INSTANCE;
            long primary = ColorSchemeKt.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            long outlineVariant = ColorSchemeKt.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            // Focused and unfocused containers both read background, so focus does not change the
            // fill.
            long focusedBackground = ColorSchemeKt.background(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            long unfocusedBackground = ColorSchemeKt.background(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            // unspecified is Colors.Unspecified itself, so each `unspecified !=
            // Colors.Unspecified` test below is false and that slot takes its value from defaults;
            // e.g. cursorColor ends up as defaults.cursorColor.
            long unspecified = Colors.Unspecified;
            // The default outlined colors are computed from the current color scheme on every run
            // of this body, then read slot by slot below.
            TextFieldColorValues defaults = new TextFieldColorValues(fieldDefaults.getDefaultOutlinedTextFieldColors(MaterialTheme.INSTANCE.getColorScheme(composer, 6), composer, 0));
            // A slot left at Colors.Unspecified falls back to the defaults
            long focusedTextColor;
            if (unspecified != Colors.Unspecified) {
                focusedTextColor = unspecified;
            } else {
                focusedTextColor = defaults.focusedTextColor;
            }
            long unfocusedTextColor = unspecified != Colors.Unspecified ? unspecified : defaults.unfocusedTextColor;
            long disabledTextColor = unspecified != Colors.Unspecified ? unspecified : defaults.disabledTextColor;
            long errorTextColor = unspecified != Colors.Unspecified ? unspecified : defaults.errorTextColor;
            // Container colors use the `==` form, which picks the same value as the `!=`
            // form used elsewhere.
            long focusedContainerColor = focusedBackground == Colors.Unspecified ? defaults.focusedContainerColor : focusedBackground;
            long unfocusedContainerColor = unfocusedBackground == Colors.Unspecified ? defaults.unfocusedContainerColor : unfocusedBackground;
            long disabledContainerColor = unspecified != Colors.Unspecified ? unspecified : defaults.disabledContainerColor;
            long errorContainerColor = unspecified != Colors.Unspecified ? unspecified : defaults.errorContainerColor;
            long cursorColor = unspecified != Colors.Unspecified ? unspecified : defaults.cursorColor;
            long errorCursorColor = unspecified != Colors.Unspecified ? unspecified : defaults.errorCursorColor;
            // The focused border is primary and the unfocused border is outlineVariant. Either one
            // falls back to the defaults only when it equals Colors.Unspecified.
            long focusedIndicatorColor = primary == Colors.Unspecified ? defaults.focusedIndicatorColor : primary;
            long unfocusedIndicatorColor = outlineVariant == Colors.Unspecified ? defaults.unfocusedIndicatorColor : outlineVariant;
            long disabledIndicatorColor = unspecified != Colors.Unspecified ? unspecified : defaults.disabledIndicatorColor;
            long errorIndicatorColor = unspecified != Colors.Unspecified ? unspecified : defaults.errorIndicatorColor;
            long focusedLeadingIconColor = unspecified != Colors.Unspecified ? unspecified : defaults.focusedLeadingIconColor;
            long unfocusedLeadingIconColor = unspecified != Colors.Unspecified ? unspecified : defaults.unfocusedLeadingIconColor;
            long disabledLeadingIconColor = unspecified != Colors.Unspecified ? unspecified : defaults.disabledLeadingIconColor;
            long errorLeadingIconColor = unspecified != Colors.Unspecified ? unspecified : defaults.errorLeadingIconColor;
            long focusedTrailingIconColor = unspecified != Colors.Unspecified ? unspecified : defaults.focusedTrailingIconColor;
            long unfocusedTrailingIconColor = unspecified != Colors.Unspecified ? unspecified : defaults.unfocusedTrailingIconColor;
            long disabledTrailingIconColor = unspecified != Colors.Unspecified ? unspecified : defaults.disabledTrailingIconColor;
            long errorTrailingIconColor = unspecified != Colors.Unspecified ? unspecified : defaults.errorTrailingIconColor;
            long focusedLabelColor = unspecified != Colors.Unspecified ? unspecified : defaults.focusedLabelColor;
            long unfocusedLabelColor = unspecified != Colors.Unspecified ? unspecified : defaults.unfocusedLabelColor;
            long disabledLabelColor = unspecified != Colors.Unspecified ? unspecified : defaults.disabledLabelColor;
            long errorLabelColor = unspecified != Colors.Unspecified ? unspecified : defaults.errorLabelColor;
            long focusedPlaceholderColor = unspecified != Colors.Unspecified ? unspecified : defaults.focusedPlaceholderColor;
            long unfocusedPlaceholderColor = unspecified != Colors.Unspecified ? unspecified : defaults.unfocusedPlaceholderColor;
            long disabledPlaceholderColor = unspecified != Colors.Unspecified ? unspecified : defaults.disabledPlaceholderColor;
            long errorPlaceholderColor = unspecified != Colors.Unspecified ? unspecified : defaults.errorPlaceholderColor;
            long focusedSupportingTextColor = unspecified != Colors.Unspecified ? unspecified : defaults.focusedSupportingTextColor;
            long unfocusedSupportingTextColor = unspecified != Colors.Unspecified ? unspecified : defaults.unfocusedSupportingTextColor;
            long disabledSupportingTextColor = unspecified != Colors.Unspecified ? unspecified : defaults.disabledSupportingTextColor;
            long errorSupportingTextColor = unspecified != Colors.Unspecified ? unspecified : defaults.errorSupportingTextColor;
            long focusedPrefixColor = unspecified != Colors.Unspecified ? unspecified : defaults.focusedPrefixColor;
            long unfocusedPrefixColor = unspecified != Colors.Unspecified ? unspecified : defaults.unfocusedPrefixColor;
            long disabledPrefixColor = unspecified != Colors.Unspecified ? unspecified : defaults.disabledPrefixColor;
            long errorPrefixColor = unspecified != Colors.Unspecified ? unspecified : defaults.errorPrefixColor;
            long focusedSuffixColor = unspecified != Colors.Unspecified ? unspecified : defaults.focusedSuffixColor;
            long unfocusedSuffixColor = unspecified != Colors.Unspecified ? unspecified : defaults.unfocusedSuffixColor;
            long disabledSuffixColor = unspecified != Colors.Unspecified ? unspecified : defaults.disabledSuffixColor;
            long errorSuffixColor = unspecified != Colors.Unspecified ? unspecified : defaults.errorSuffixColor;
            // Every slot is a long, so the argument order must match the TextFieldColors
            // parameters exactly, because a swap would still compile; the selection colors come
            // straight from defaults with no override check.
            TextFieldColors fieldColors = TextFieldColorsKt.TextFieldColors(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
                    focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor,
                    errorCursorColor, defaults.textSelectionColors, focusedIndicatorColor, unfocusedIndicatorColor,
                    disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor,
                    disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor,
                    disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor,
                    errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor,
                    errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor,
                    errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor,
                    focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor);
            Function2 label = TermsScreenComposables.enterCodeLambda;
            // The value is read from the local copy of uiState; the shape is the theme's medium
            // shape and the colors are the table built above.
            OutlinedTextFieldKt.OutlinedTextField(state.roomCodeInput, onRoomCodeChange, fieldModifier, false, false, labelStyle, null, label,
                    null, null, null, null, null, false, null, null, null, true, 0, 0, null, fieldShape, fieldColors, composer, 12582912,
                    12582912, 0, 1965912);
            // Only this test drives the QR button: a null bitmap keeps it hidden, and a bitmap
            // arriving later makes it enter with qrEnterTransition.
            boolean qrVisible = qrBitmap != null;
            // The QR content lambda is remembered under its own key and receives the same uiState,
            // dialog state, size and small flag that this card holds.
            Function3 qrButton = (Function3) ComposableLambdaKt.rememberComposableLambda(1447036336,
                    true, new QrAnimatedContent(state, showQrDialog, qrButtonSize, isSmall), composer, 54);
            ExitTransition exitTransition = qrExitTransition;
            // Called with RowScopeInstance so the animated button becomes a row child after the
            // field; its enter and exit transitions come from the caller.
            AnimatedVisibilityKt.AnimatedVisibility(RowScopeInstance.INSTANCE, qrVisible, null, qrEnterTransition, exitTransition, null, qrButton, composer, 1572870, 18);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

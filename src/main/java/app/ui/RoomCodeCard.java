package app.ui;

import animation.EnterTransition;
import animation.ExitTransition;
import app.events.ChatUiState;
import checks.Intrinsics;
import dimens.TextUnits;
import font.FontWeight;
import functions.ComposeBlock3;
import functions.Function1;
import graphics.Color;
import graphics.Painter;
import lambdas.ComposableLambda;
import lambdas.ComposableLambdaKt;
import lang.Unit;
import layout.Arrangement;
import layout.HorizontalArrangement;
import layout.RowMeasurePolicy;
import layout.RowWeights;
import layout.Rows;
import layout.SpacedBy;
import layout.Spacers;
import material.ButtonKt;
import material.MaterialThemeKt;
import material.OutlinedTextFieldKt;
import material.Shapes;
import material.ShapesKt;
import material.TextDefaults;
import material.TextFieldColors;
import material.TextKt;
import material.ThemeColors;
import material.Typography;
import material.TypographyKt;
import node.ComposeUiNodes;
import node.NodeFactory;
import node.NodeUpdateBlock;
import app.flow.Composer;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import app.flow.MutableState;
import runtime.Updater;
import shape.RoundedCornerShape;
import text.TextStyle;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import uikit.AlphaKt;
import updates.NodeUpdater;

/**
 * Room code section: a faded label, a full-row text field for `uiState.roomCodeInput`, and a QR
 * button. The QR button is shown only while `qrBitmap` is non-null.
 */
public final class RoomCodeCard implements ComposeBlock3 {
    public final ChatUiState uiState;
    public final Function1 onRoomCodeChange;
    public final Painter qrBitmap;
    public final EnterTransition qrEnterTransition;
    public final ExitTransition qrExitTransition;
    public final MutableState onOpenQr;
    public final float responsivePadding;
    public final boolean isMobile;

    public RoomCodeCard(ChatUiState uiState, Function1 onRoomCodeChange, Painter qrBitmap, EnterTransition qrEnterTransition,
            ExitTransition qrExitTransition, MutableState onOpenQr, float responsivePadding, boolean isMobile) {
        this.uiState = uiState;
        this.onRoomCodeChange = onRoomCodeChange;
        this.qrBitmap = qrBitmap;
        this.qrEnterTransition = qrEnterTransition;
        this.qrExitTransition = qrExitTransition;
        this.onOpenQr = onOpenQr;
        this.responsivePadding = responsivePadding;
        this.isMobile = isMobile;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Skips only when the changed value has 0x10 set and 0x01 clear and the composer allows
        // skipping. Any other combination recomposes.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CompositionLocal typographyLocal = TypographyKt.localTypography;
            TextStyle bodyLarge = ((Typography) composer.consume(typographyLocal)).bodyLarge;
            long labelColor = ButtonKt.colors(composer).onSurface;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // The label is drawn at 0.7 alpha in the theme's onSurface color.
            TextKt.Text("Room Code", AlphaKt.alpha(modifier, 0.7F), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyLarge, composer, 54, 0, 65528);
            // 8 is used for both the spacer under the label and the gap between row children.
            float spacing = 8;
            Spacers.Spacer(androidx.compose.foundation.layout.b_2.c(modifier, spacing), composer);
            Modifier rowModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0F);
            HorizontalArrangement start = Arrangement.start;
            RowMeasurePolicy rowPolicy = Rows.rowPolicy(new SpacedBy(spacing), Alignment.centerVertically, composer, 54);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ModifierFactory.materialize(rowModifier, composer);
            NodeFactory constructor = ComposeUiNodes.constructor;
            // Emits the row node. The `endGroup(true)` at the end of this block closes it.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNodes.setMeasurePolicy, rowPolicy, composer);
            Updater.set(ComposeUiNodes.setCompositionLocals, localMap, composer);
            NodeUpdateBlock setHash = ComposeUiNodes.setHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdater.updateHash(keyHash, composer, keyHash, setHash);
            }
            Updater.set(ComposeUiNodes.setModifier, materialized, composer);
            ChatUiState state = uiState;
            // The field takes the row width left after the QR button.
            Modifier fieldModifier = RowWeights.fill();
            RoundedCornerShape fieldShape = ((Shapes) composer.consume(ShapesKt.localShapes)).medium;
            TextStyle titleMedium = ((Typography) composer.consume(typographyLocal)).titleMedium;
            // The field text style is titleMedium with medium weight and 3 sp letter spacing.
            long letterSpacing = TextUnits.sp(3);
            TextStyle labelStyle = TextStyle.copy(titleMedium, 0L, 0L, FontWeight.MEDIUM, null, letterSpacing, 0L, null, null, 16777083);
            TextDefaults fieldDefaults = TextDefaults.INSTANCE;
            long primary = ButtonKt.colors(composer).primary;
            long outlineVariant = ButtonKt.colors(composer).outlineVariant;
            long focusedBackground = ButtonKt.colors(composer).background;
            long unfocusedBackground = ButtonKt.colors(composer).background;
            // Only the container and indicator colors come from the theme. Every other slot starts
            // as Color.UNSPECIFIED and resolves to the defaults.
            long unspecified = Color.UNSPECIFIED;
            TextFieldColors defaults = TextDefaults.defaultColors((ThemeColors) composer.consume(MaterialThemeKt.localColorScheme), composer);
            // 16L is the packed value of an unspecified color: such slots fall back to the defaults
            long focusedTextColor;
            if (unspecified != 16L) {
                focusedTextColor = unspecified;
            } else {
                focusedTextColor = defaults.focusedTextColor;
            }
            long unfocusedTextColor = unspecified != 16L ? unspecified : defaults.unfocusedTextColor;
            long disabledTextColor = unspecified != 16L ? unspecified : defaults.disabledTextColor;
            long errorTextColor = unspecified != 16L ? unspecified : defaults.errorTextColor;
            // Container colors use the `== 16L` form, which picks the same value as the `!= 16L`
            // form used elsewhere.
            long focusedContainerColor = focusedBackground == 16L ? defaults.focusedContainerColor : focusedBackground;
            long unfocusedContainerColor = unfocusedBackground == 16L ? defaults.unfocusedContainerColor : unfocusedBackground;
            long disabledContainerColor = unspecified != 16L ? unspecified : defaults.disabledContainerColor;
            long errorContainerColor = unspecified != 16L ? unspecified : defaults.errorContainerColor;
            long cursorColor = unspecified != 16L ? unspecified : defaults.cursorColor;
            long errorCursorColor = unspecified != 16L ? unspecified : defaults.errorCursorColor;
            // The focused border is primary and the unfocused border is outlineVariant. Either one
            // falls back to the defaults only when it equals 16L.
            long focusedIndicatorColor = primary == 16L ? defaults.focusedIndicatorColor : primary;
            long unfocusedIndicatorColor = outlineVariant == 16L ? defaults.unfocusedIndicatorColor : outlineVariant;
            long disabledIndicatorColor = unspecified != 16L ? unspecified : defaults.disabledIndicatorColor;
            long errorIndicatorColor = unspecified != 16L ? unspecified : defaults.errorIndicatorColor;
            long focusedLeadingIconColor = unspecified != 16L ? unspecified : defaults.focusedLeadingIconColor;
            long unfocusedLeadingIconColor = unspecified != 16L ? unspecified : defaults.unfocusedLeadingIconColor;
            long disabledLeadingIconColor = unspecified != 16L ? unspecified : defaults.disabledLeadingIconColor;
            long errorLeadingIconColor = unspecified != 16L ? unspecified : defaults.errorLeadingIconColor;
            long focusedTrailingIconColor = unspecified != 16L ? unspecified : defaults.focusedTrailingIconColor;
            long unfocusedTrailingIconColor = unspecified != 16L ? unspecified : defaults.unfocusedTrailingIconColor;
            long disabledTrailingIconColor = unspecified != 16L ? unspecified : defaults.disabledTrailingIconColor;
            long errorTrailingIconColor = unspecified != 16L ? unspecified : defaults.errorTrailingIconColor;
            long focusedLabelColor = unspecified != 16L ? unspecified : defaults.focusedLabelColor;
            long unfocusedLabelColor = unspecified != 16L ? unspecified : defaults.unfocusedLabelColor;
            long disabledLabelColor = unspecified != 16L ? unspecified : defaults.disabledLabelColor;
            long errorLabelColor = unspecified != 16L ? unspecified : defaults.errorLabelColor;
            long focusedPlaceholderColor = unspecified != 16L ? unspecified : defaults.focusedPlaceholderColor;
            long unfocusedPlaceholderColor = unspecified != 16L ? unspecified : defaults.unfocusedPlaceholderColor;
            long disabledPlaceholderColor = unspecified != 16L ? unspecified : defaults.disabledPlaceholderColor;
            long errorPlaceholderColor = unspecified != 16L ? unspecified : defaults.errorPlaceholderColor;
            long focusedSupportingTextColor = unspecified != 16L ? unspecified : defaults.focusedSupportingTextColor;
            long unfocusedSupportingTextColor = unspecified != 16L ? unspecified : defaults.unfocusedSupportingTextColor;
            long disabledSupportingTextColor = unspecified != 16L ? unspecified : defaults.disabledSupportingTextColor;
            long errorSupportingTextColor = unspecified != 16L ? unspecified : defaults.errorSupportingTextColor;
            long focusedPrefixColor = unspecified != 16L ? unspecified : defaults.focusedPrefixColor;
            long unfocusedPrefixColor = unspecified != 16L ? unspecified : defaults.unfocusedPrefixColor;
            long disabledPrefixColor = unspecified != 16L ? unspecified : defaults.disabledPrefixColor;
            long errorPrefixColor = unspecified != 16L ? unspecified : defaults.errorPrefixColor;
            long focusedSuffixColor = unspecified != 16L ? unspecified : defaults.focusedSuffixColor;
            long unfocusedSuffixColor = unspecified != 16L ? unspecified : defaults.unfocusedSuffixColor;
            long disabledSuffixColor = unspecified != 16L ? unspecified : defaults.disabledSuffixColor;
            long errorSuffixColor = unspecified != 16L ? unspecified : defaults.errorSuffixColor;
            // The arguments are positional and must follow the TextFieldColors constructor order
            // exactly. Selection colors always come from the defaults.
            TextFieldColors fieldColors = new TextFieldColors(focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
                    focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor,
                    errorCursorColor, defaults.textSelectionColors, focusedIndicatorColor, unfocusedIndicatorColor,
                    disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor,
                    disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor, unfocusedTrailingIconColor,
                    disabledTrailingIconColor, errorTrailingIconColor, focusedLabelColor, unfocusedLabelColor, disabledLabelColor,
                    errorLabelColor, focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor,
                    errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor,
                    errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor,
                    focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor);
            ComposableLambda label = RoomQrSingletons.roomCodeLabel;
            // The field displays `state.roomCodeInput` and passes edits to `onRoomCodeChange`.
            OutlinedTextFieldKt.OutlinedTextField(state.roomCodeInput, onRoomCodeChange, fieldModifier, false, false, labelStyle, null, label,
                    null, null, null, null, null, false, null, null, null, true, 0, 0, null, fieldShape, fieldColors, composer, 12582912,
                    12582912, 0, 1965912);
            // Visibility follows only `qrBitmap` being non-null.
            boolean qrVisible = qrBitmap != null;
            ComposableLambda qrButton = ComposableLambdaKt.rememberComposableLambda(1447036336,
                    new QrAnimatedContent(state, onOpenQr, responsivePadding, isMobile), composer);
            ExitTransition exitTransition = qrExitTransition;
            // When visibility flips, the QR button enters and exits with the given transitions.
            androidx.compose.animation.a_2.b(qrVisible, null, qrEnterTransition, exitTransition, null, qrButton, composer, 1572870);
            // Closes the row node, so the field and the QR button both sit inside it.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Builds the title area of the chat room top bar as a Compose lambda: a column with a semi-bold
 * title, a small spacer, a sideways-scrolling row of chips and icon buttons, and, outside compact
 * layouts, a faint line showing copyText. ChatRoomScaffold constructs it and passes its own values
 * straight through, and invoke reads only these final fields plus theme values from the composer.
 * The row holds a code chip around RoomCodeText, a status chip around StatusText, a copy button
 * whose remembered SnackbarAction is rebuilt when clipboard, copyText or scope change, and a
 * button whose remembered BooleanStateSetter acts on showQrDialog. The column node is opened first
 * and closed last, with the row node nested inside it.
 */
package app.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.barcode.BorderKt;
import app.chat.BooleanStateSetter;
import app.graphics.ColorKt;
import app.material.ColorSchemeKt;
import app.material.IconButtonColorsKt;
import app.material.SurfaceKt;
import app.material.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Implements Function2 over a Composer and a change mask so it can be wrapped by
 * rememberComposableLambda; all inputs arrive through the constructor and none is reassigned
 * later.
 */
public final class ChatRoomContent implements Function2 {
    public final TextStyle titleStyle;
    public final ScreenConfig screenConfig;
    /**
     * Used three ways: as a change key for the remembered copy action, as input to SnackbarAction,
     * and as the small text under the row in non-compact layouts.
     */
    public final String copyText;
    /**
     * Container color of the code chip Surface, held as Compose's packed long color value like the
     * other long colors here.
     */
    public final long codeChipColor;
    public final long statusChipColor;
    public final ClipboardManager clipboard;
    public final CoroutineScope scope;
    /**
     * Side length given to both icon buttons through size().
     */
    public final float iconButtonSize;
    public final String codeText;
    /**
     * Not used directly here; handed to both RoomCodeText and StatusText.
     */
    public final float chipPadding;
    public final long codeColor;
    public final TextStyle codeStyle;
    /**
     * Only passed on to StatusText.
     */
    public final int statusCount;
    public final String statusText;
    public final long statusColor;
    /**
     * Given to SnackbarAction but not used as a change key, so a new host on its own does not
     * rebuild the remembered copy action.
     */
    public final SnackbarHostState snackbarHost;
    public final float iconSize;
    /**
     * Only handed to BooleanStateSetter.
     */
    public final MutableState showQrDialog;

    /**
     * Stores each argument unchanged, with no checks.
     */
    public ChatRoomContent(TextStyle titleStyle, ScreenConfig screenConfig, String copyText, long codeChipColor, long statusChipColor, ClipboardManager clipboard, CoroutineScope scope, float iconButtonSize, String codeText, float chipPadding, long codeColor, TextStyle codeStyle, int statusCount, String statusText, long statusColor, SnackbarHostState snackbarHost, float iconSize, MutableState showQrDialog) {
        this.titleStyle = titleStyle;
        this.screenConfig = screenConfig;
        this.copyText = copyText;
        this.codeChipColor = codeChipColor;
        this.statusChipColor = statusChipColor;
        this.clipboard = clipboard;
        this.scope = scope;
        this.iconButtonSize = iconButtonSize;
        this.codeText = codeText;
        this.chipPadding = chipPadding;
        this.codeColor = codeColor;
        this.codeStyle = codeStyle;
        this.statusCount = statusCount;
        this.statusText = statusText;
        this.statusColor = statusColor;
        this.snackbarHost = snackbarHost;
        this.iconSize = iconSize;
        this.showQrDialog = showQrDialog;
    }

    /**
     * obj is the Composer and obj2 the change mask from the Compose runtime; Unit.INSTANCE is
     * returned from both branches.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the second argument equal 2 and composer.getSkipping() holds, nothing
        // below is emitted for this pass.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The plain Modifier.Companion is the base for the column, spacer, scroll row and both
            // button sizes.
            Modifier companion = Modifier.Companion;
            // Top arrangement with start alignment stacks title, spacer, row and the optional text
            // from the top, left-aligned.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            // Key hash, local map and materialized modifier are captured before the node is opened
            // and written onto it by the setters below.
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            // One node factory serves both the column and the nested row.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node steps run in a fixed order: startReusableNode(), then createNode(nodeFactory) when composer.getInserting() is true
            // or useNode() otherwise, then measure policy, local map, key hash and modifier. The row
            // below repeats this order with the same nodeFactory and setters, and each opening is
            // matched by a later endNode().
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            runtime.Updater.set(setMeasurePolicy, measurePolicy, composer);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            runtime.Updater.set(setLocalMap, localMap, composer);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when composer.getInserting() is true or the stored value differs from
            // keyHash, so an unchanged hash costs no write.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            runtime.Updater.set(setModifier, modifier, composer);
            // Title text as it stands, semi-bold over titleStyle; the remaining arguments stay at
            // their defaults as selected by the trailing mask.
            TextKt.Text("MChat Room", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, this.titleStyle, composer, 196614, 0, 65502);
            // Spacing 4 is both the spacer height and the compact gap between chips: compact gives
            // 4 between items, otherwise 6.
            float spacing = 4;
            SpacerKt.Spacer(app.layout.SizeKt.height(companion, spacing), composer, 0);
            // Starts at offset 0 and is remembered, so the row keeps its scroll position across
            // recompositions.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
            // Lets the chips and buttons scroll sideways when together they are wider than the
            // space the bar gives them.
            Modifier rowModifier = ScrollKt.horizontalScroll(companion, scrollState, true, null, false);
            // Chips and buttons of different heights line up on their vertical centers.
            Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
            // Wider gaps between the chips when the layout is not compact
            float rowSpacing = !this.screenConfig.isCompact() ? 6 : spacing;
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(app.layout.SpacedByKt.spacedBy(rowSpacing), vertical, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(setMeasurePolicy, rowMeasurePolicy, composer);
            runtime.Updater.set(setLocalMap, rowLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                composer.updateRememberedValue(rowKeyHash); composer.apply(rowKeyHash, setKeyHash);
            }
            runtime.Updater.set(setModifier, rowMaterialized, composer);
            // A radius far above any chip height, so the rounded corners clamp to half the height
            // and both chip ends come out fully round.
            float cornerRadius = 999;
            RoundedCornerShape codeShape = shape.RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
            float borderWidth = 1;
            // The code chip's border is 1 wide in the scheme's full outlineVariant color.
            BorderStroke codeBorder = BorderKt.createBorder(borderWidth, ColorSchemeKt.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
            // The fixed key keeps one lambda object across passes while its RoomCodeText block is
            // refreshed with the current code text, padding, color and style.
            Function2 codeContent = ComposableLambdaKt.rememberComposableLambda(197132526, true, new RoomCodeText(this.screenConfig, this.codeText, this.chipPadding, this.codeColor, this.codeStyle), composer, 54);
            // Code chip: a Surface with the pill shape, codeChipColor and the outline border
            // around codeContent.
            SurfaceKt.Surface(null, codeShape, this.codeChipColor, 0L, borderWidth, 0.0F, codeBorder, codeContent, composer, 12607488, 41);
            RoundedCornerShape statusShape = shape.RoundedCornerShapeKt.roundedCornerShape(cornerRadius);
            // Same outline color at 0.65 alpha, so the status chip's border is fainter than the
            // code chip's.
            BorderStroke statusBorder = BorderKt.createBorder(borderWidth, ColorKt.withAlpha(0.65F, ColorSchemeKt.outlineVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6))));
            Function2 statusContent = ComposableLambdaKt.rememberComposableLambda(-790724969, true, new StatusText(this.screenConfig, this.statusCount, this.statusText, this.chipPadding, this.statusColor), composer, 54);
            // Status chip, built the same way as the code chip but with its own shape, color,
            // border and StatusText content.
            SurfaceKt.Surface(null, statusShape, this.statusChipColor, 0L, borderWidth, 0.0F, statusBorder, statusContent, composer, 12607488, 41);
            // Each startReplaceGroup(...) group here is closed by the endReplaceGroup() that follows it, before the next
            // sibling is emitted.
            composer.startReplaceGroup(462747921);
            // Non-short-circuit | makes every changed check run each pass, so all three keys stay
            // recorded; with || a true first check would skip the rest.
            boolean changed = composer.changedInstance(this.clipboard) | composer.changed(this.copyText) | composer.changedInstance(this.scope);
            Object copyAction = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Empty means nothing is stored in this group yet, which happens on the first
            // composition.
            if (changed || copyAction == empty) {
                copyAction = new SnackbarAction(this.clipboard, this.copyText, this.scope, this.snackbarHost);
                composer.updateRememberedValue(copyAction);
            }
            // The remembered object is cast back to the click callback the copy button needs.
            Function0 onCopy = (Function0) copyAction;
            composer.endReplaceGroup();
            Modifier buttonModifier = app.layout.SizeKt.size(companion, this.iconButtonSize);
            // Both icon buttons use the same colors: surfaceVariant at 0.72 alpha and
            // onSurfaceVariant.
            IconButtonColors buttonColors = IconButtonColorsKt.iconButtonColors(ColorKt.withAlpha(0.72F, ColorSchemeKt.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6))), ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 0);
            // Copy button: runs the remembered SnackbarAction on click and shows ActionIcon built
            // with 0 and iconSize, as passed.
            IconButtonKt.IconButton(onCopy, buttonModifier, false, buttonColors, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(289168236, true, new ActionIcon(0, this.iconSize), composer, 54), composer, 1572864, 52);
            composer.startReplaceGroup(462787578);
            // Read inside its own replace group, so this slot is separate from the copy action's.
            Object toggleAction = composer.rememberedValue();
            // This action has no change keys. It is created once, with the showQrDialog of that
            // pass, and reused afterwards. The 7 is passed to BooleanStateSetter as it stands.
            if (toggleAction == empty) {
                toggleAction = new BooleanStateSetter(this.showQrDialog, 7);
                composer.updateRememberedValue(toggleAction);
            }
            Function0 onToggle = (Function0) toggleAction;
            composer.endReplaceGroup();
            // Second button builds its own colors with the same values as buttonColors and shows
            // ActionIcon built with 1 instead of 0.
            IconButtonKt.IconButton(onToggle, app.layout.SizeKt.size(companion, this.iconButtonSize), false,
                    IconButtonColorsKt.iconButtonColors(ColorKt.withAlpha(0.72F, ColorSchemeKt.surfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6))), ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 0), null,
                    null, (Function2) ComposableLambdaKt.rememberComposableLambda(1756246421, true, new ActionIcon(1, this.iconSize), composer, 54), composer, 1572870, 52);
            // Closes the row. The outer node stays open until the final endNode().
            composer.endNode();
            composer.startReplaceGroup(1484497363);
            // The group is opened in both layouts, so the endReplaceGroup() after it always balances. Only
            // its contents depend on isCompact().
            if (!this.screenConfig.isCompact()) {
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
                long textColor = ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                // copyText is drawn in labelSmall with onSurfaceVariant at 0.85 alpha, below the
                // chip row.
                TextKt.Text(this.copyText, AlphaKt.alpha(companion, 0.85F), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer, 48, 3072, 57336);
            }
            composer.endReplaceGroup();
            // Closes the column node opened before the title, ending the whole title area.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

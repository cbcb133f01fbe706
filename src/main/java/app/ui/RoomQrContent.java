/*
 * Renders the room QR dialog in one of four forms picked by `variant`. The wrapper forms (1 and
 * the default) read screenWidthDp from LocalConfiguration, size a 16-radius background Surface to
 * a fraction of that width, and nest another RoomQrContent carrying the same bitmap, code, message
 * and dialog state: variant 1 nests variant 0, and the default nests variant 2. The inner forms
 * emit a horizontally centered column with a bold "Room QR Code" title, a QR box, a "Room Code: "
 * line, the message at 0.8 alpha, and a button whose click handler is a BooleanStateSetter
 * remembered over qrDialogState. Variant 2 also draws a placeholder for a null bitmap and puts its
 * button in a nested row.
 */
package app.ui;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.MaterialTheme;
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
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.chat.BooleanStateSetter;
import app.layout.PaddingKt;
import app.layout.SpacedByKt;
import app.material.ButtonStyles;
import app.material.ColorSchemeKt;
import app.material.SurfaceKt;
import app.material.TextKt;

import dimens.BottomInsets;
import dimens.HorizontalInsets;
import dimens.QrSizes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import shape.RoundedCornerShapeKt;

import runtime.Updater;

/**
 * Room QR content. Variant 0 and 2 draw the QR column, variant 1 and the default wrap
 * them in a width-dependent dialog surface.
 */
public final class RoomQrContent implements Function2 {
    /**
     * Chooses the branch of invoke: 0, 1 and 2 have their own cases, and any other value, for
     * example 3 or -1, takes the default wrapper.
     */
    public final int variant;
    /**
     * May be null. Only variant 2 checks it and draws a placeholder instead; variant 0 passes it
     * to QrCodeContent as it is.
     */
    public final ImageBitmap qrBitmap;
    /**
     * Shown after the "Room Code: " prefix; by Java string concatenation, a null code prints as
     * "Room Code: null".
     */
    public final String roomCode;
    /**
     * Shown under the code line in bodyLarge, in the onSurface color, at 0.8 alpha.
     */
    public final String message;
    /**
     * Given to each remembered BooleanStateSetter and passed unchanged into nested content, so the
     * button in every branch acts on the same state object.
     */
    public final MutableState qrDialogState;

    /**
     * Bitmap-first constructor, used by the default branch. The String-first constructor below
     * takes the same fields in another order; roomCode and message keep the same relative order in
     * both.
     */
    public RoomQrContent(ImageBitmap bitmap, String code, String text, MutableState state, int variantIndex) {
        // The fields are final, so a wrapper branch builds a fresh nested instance each time it
        // runs instead of changing an existing one.
        variant = variantIndex;
        qrBitmap = bitmap;
        roomCode = code;
        message = text;
        qrDialogState = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Local copies read once before the switch; the wrapper branches read the fields directly
        // instead.
        String code = roomCode;
        ImageBitmap bitmap = qrBitmap;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Skips when the change flags masked with 3 equal 2 and the composer may skip:
                    // flags 2 reuse the previous output, while flags 0 or 1 always run the body.
                    // The same test opens every branch.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Full width minus the HorizontalInsets padding, so the children center
                        // within the inset area.
                        Modifier columnModifier = PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F), HorizontalInsets.get(composer, 0));
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        // The column stacks its children from the top and centers each one
                        // horizontally in the padded width.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Node emission order: start a reusable node, create it when inserting or
                        // reuse it otherwise, then set policy, locals, hash and modifier. The
                        // `endNode()` at the end of this branch closes it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy, composer);
                        Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // Writes the key hash only on first insert or when the remembered one
                        // differs; recompositions with the same hash skip this node update.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(keyHash);
                            composer.apply(keyHash, setHash);
                        }
                        Updater.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
                        TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
                        FontWeight bold = FontWeight.Companion.getBold();
                        // The title is bold titleMedium in the default text color.
                        TextKt.Text("Room QR Code", null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleMedium, composer, 196614, 0, 65502);
                        // One 12 value spaces the title, the QR box, the code line and the button;
                        // the code line and the message have no spacer between them.
                        float gap = 12;
                        SpacerKt.Spacer(app.layout.SizeKt.height(modifier, gap), composer, 0);
                        // The box edge comes from QrSizes; variant 2 uses the same size but pads
                        // it by 8 inside.
                        Modifier qrBoxModifier = app.layout.SizeKt.size(modifier, QrSizes.get(composer, 0));
                        long qrBackground = ColorSchemeKt.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        // The QR box is sized by QrSizes with an 8 corner radius on the surface
                        // color. QrCodeContent kind 0 draws the bitmap inside it.
                        SurfaceKt.Surface(qrBoxModifier, RoundedCornerShapeKt.roundedCornerShape(8), qrBackground, 0L, 0.0F, 0.0F, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(1341388630, true, new QrCodeContent(bitmap, 0), composer, 54), composer,
                                12582912, 120);
                        SpacerKt.Spacer(app.layout.SizeKt.height(modifier, gap), composer, 0);
                        // For example, code "AB12" gives "Room Code: AB12", drawn bold in
                        // titleLarge.
                        TextKt.Text("Room Code: " + code, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge(), composer, 196608, 0, 65502);
                        TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
                        long messageColor = ColorSchemeKt.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        Modifier messageModifier = AlphaKt.alpha(modifier, 0.8F);
                        TextKt.Text(message, messageModifier, messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                bodyLarge, composer, 48, 0, 65528);
                        SpacerKt.Spacer(app.layout.SizeKt.height(modifier, gap), composer, 0);
                        // The replace group keeps the click handler in a fixed slot. The handler
                        // is built once, on first composition, so a later composition with another
                        // qrDialogState object still uses the setter holding the first one.
                        composer.startReplaceGroup(-829304668);
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new BooleanStateSetter(qrDialogState, 4);
                            composer.updateRememberedValue(remembered);
                        }
                        // The remembered slot holds the setter stored above, so it serves directly
                        // as the Button's onClick.
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // A full-width button whose height comes from BottomInsets, labeled by
                        // closeButtonLambda; it is the column's last child.
                        ButtonKt.Button(onClick,
                                app.layout.SizeKt.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                1.0F), BottomInsets.get(composer, 0)), false, null, null, null, null, null, null,
                                TermsScreenComposables.closeButtonLambda, composer, 805306374, 508);
                        // Closes the column node opened above; nothing in this branch emits after
                        // it.
                        composer.endNode();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The replace group wraps the configuration read; because the width comes
                        // from LocalConfiguration, a width change reaches this branch on the next
                        // recomposition.
                        composer.startReplaceGroup(648394289);
                        int screenWidthDp = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
                        // Width buckets: 0 to 599 dp gives 0.92, 600 to 839 dp gives 0.65, and 840
                        // dp or more gives 0.45; e.g. 411 dp gives 0.92, 700 gives 0.65 and 1280
                        // gives 0.45. A negative width fails both range tests and also lands on
                        // 0.45.
                        float widthFraction = screenWidthDp >= 0 && screenWidthDp < 600 ? 0.92F
                                : 600 <= screenWidthDp && screenWidthDp < 840 ? 0.65F : 0.45F;
                        composer.endReplaceGroup();
                        // The fraction sizes the Surface against the incoming max width, and
                        // HorizontalInsets then pads inside that width.
                        Modifier surfaceModifier = PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                widthFraction), HorizontalInsets.get(composer, 0));
                        Shape shape = RoundedCornerShapeKt.roundedCornerShape(16);
                        // The background color and the 16 corner radius set this outer surface
                        // apart from the surface-colored QR box inside it.
                        long surfaceColor = ColorSchemeKt.background(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        String text = message;
                        ImageBitmap qrImage = qrBitmap;
                        MutableState state = qrDialogState;
                        // Nests variant 0 through the String-first constructor with the same four
                        // values.
                        SurfaceKt.Surface(surfaceModifier, shape, surfaceColor, 0L, 4, 0.0F, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(738336069, true, new RoomQrContent(roomCode, text, qrImage, state, 0), composer, 54),
                                composer, 12607488, 104);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion baseModifier = Modifier.Companion;
                        Modifier columnModifier = PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier,
                                1.0F), HorizontalInsets.get(composer, 0));
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The four node setters are held in locals so the nested button row at the
                        // end of this branch can apply them too.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        Updater.set(setMeasurePolicy, columnPolicy, composer);
                        Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        Updater.set(setCompositionLocals, localMap, composer);
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            composer.updateRememberedValue(keyHash);
                            composer.apply(keyHash, setHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        Updater.set(setModifier, materialized, composer);
                        TextStyle titleMedium = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium();
                        FontWeight bold = FontWeight.Companion.getBold();
                        // 16 serves here as the title's bottom padding and as both spacers, wider
                        // than variant 0's 12.
                        float gap = 16;
                        // The title carries its gap as bottom padding rather than as a following
                        // spacer.
                        TextKt.Text("Room QR Code", PaddingKt.padding(baseModifier, 0.0F, 0.0F, 0.0F, gap),
                                0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, composer, 196662, 0,
                                65500);
                        // A null bitmap takes the placeholder path, so variant 2 never hands null
                        // to QrCodeContent.
                        if (bitmap != null) {
                            composer.startReplaceGroup(-1234608615);
                            // Same QrSizes edge as variant 0, padded by 8 inside; the same 8 also
                            // sets the corner radius. QrCodeContent kind 1 draws the bitmap.
                            Modifier qrBoxModifier = app.layout.SizeKt.size(baseModifier, QrSizes.get(composer, 0));
                            float inset = 8;
                            Modifier paddedQrBox = PaddingKt.padding(qrBoxModifier, inset);
                            long qrBackground = ColorSchemeKt.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                            // The QR lambda is remembered under its own key and reads the bitmap
                            // that was checked as non-null above.
                            SurfaceKt.Surface(paddedQrBox, RoundedCornerShapeKt.roundedCornerShape(inset), qrBackground, 0L, 0.0F, 0.0F, null,
                                    (Function2) ComposableLambdaKt.rememberComposableLambda(1125621476, true, new QrCodeContent(bitmap, 1), composer, 54),
                                    composer, 12582912, 120);
                            composer.endReplaceGroup();
                        } else {
                            // No bitmap yet: show a placeholder of the same size
                            composer.startReplaceGroup(-1233785162);
                            // The placeholder keeps the padded QrSizes footprint, is filled with
                            // the theme's secondary color with no shape argument, and shows
                            // qrErrorLambda as its content, so the code and button lines keep
                            // their place when a bitmap arrives.
                            SurfaceKt.Surface(PaddingKt.padding(app.layout.SizeKt.size(baseModifier,
                                    QrSizes.get(composer, 0)), 8), null, ColorSchemeKt.secondary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                                    0L, 0.0F, 0.0F, null, TermsScreenComposables.qrErrorLambda, composer, 12582912, 122);
                            composer.endReplaceGroup();
                        }
                        SpacerKt.Spacer(app.layout.SizeKt.height(baseModifier, gap), composer, 0);
                        String codeText = "Room Code: " + code;
                        TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge();
                        // This 8 is reused for the vertical padding of the code and message lines,
                        // for the row's top padding and for the gap between row children.
                        float verticalPadding = 8;
                        TextKt.Text(codeText, PaddingKt.padding(baseModifier, 0.0F, verticalPadding), 0L, 0L, null,
                                bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, composer, 196656, 0, 65500);
                        TextStyle bodyLarge = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyLarge();
                        long messageColor = ColorSchemeKt.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        // Padding is applied before alpha here, whereas variant 0's message has
                        // alpha only.
                        Modifier messageModifier = AlphaKt.alpha(PaddingKt.padding(baseModifier, 0.0F, verticalPadding), 0.8F);
                        TextKt.Text(message, messageModifier, messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                bodyLarge, composer, 48, 0, 65528);
                        SpacerKt.Spacer(app.layout.SizeKt.height(baseModifier, gap), composer, 0);
                        Modifier rowModifier = PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier,
                                1.0F), 0.0F, verticalPadding, 0.0F, 0.0F);
                        // Row children are top-aligned and spaced by 8; the row holds one child,
                        // the button.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SpacedByKt.spacedBy(verticalPadding), Alignment.Companion.getTop(), composer, 6);
                        int rowKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        // Second node, nested inside the column. It needs its own `endNode()`
                        // before the column's.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            // The row node reuses the node constructor fetched for the column.
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, rowPolicy, composer);
                        Updater.set(setCompositionLocals, rowLocalMap, composer);
                        // The row writes its own key hash, compared against the remembered value
                        // in its own slot.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            composer.updateRememberedValue(rowKeyHash);
                            composer.apply(rowKeyHash, setHash);
                        }
                        Updater.set(setModifier, rowMaterialized, composer);
                        composer.startReplaceGroup(462615515);
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            // Built once on first composition and reused afterwards, like the
                            // handlers in the other branches.
                            remembered = new BooleanStateSetter(qrDialogState, 6);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // Weight 1 with fill true stretches the button across the row; its height
                        // comes from BottomInsets.
                        Modifier buttonModifier = app.layout.SizeKt.height(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), BottomInsets.get(composer, 0));
                        PaddingValues buttonPadding = ButtonDefaults.INSTANCE.getContentPadding();
                        // The theme's primary color is passed as the first argument of
                        // ButtonStyles.buttonColors, and dismissLambda draws the label.
                        ButtonKt.Button(onClick, buttonModifier, false, null,
                                ButtonStyles.buttonColors(ColorSchemeKt.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, 0L, 0L, composer, 0, 14),
                                null, null, null, null, TermsScreenComposables.dismissLambda, composer, 805306374, 492);
                        composer.endNode();
                        composer.endNode();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(648394289);
                        // Same width buckets as variant 1, e.g. 700 dp gives 0.65.
                        int screenWidthDp = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp;
                        float widthFraction = screenWidthDp >= 0 && screenWidthDp < 600 ? 0.92F
                                : 600 <= screenWidthDp && screenWidthDp < 840 ? 0.65F : 0.45F;
                        composer.endReplaceGroup();
                        Modifier surfaceModifier = PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier,
                                widthFraction), HorizontalInsets.get(composer, 0));
                        Shape shape = RoundedCornerShapeKt.roundedCornerShape(16);
                        long surfaceColor = ColorSchemeKt.background(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        MutableState state = qrDialogState;
                        // Nests variant 2 through the bitmap-first constructor, so a null qrBitmap
                        // reaches the placeholder path there.
                        SurfaceKt.Surface(surfaceModifier, shape, surfaceColor, 0L, 4, 0.0F, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1775841008, true, new RoomQrContent(qrBitmap, roomCode, message, state, 2), composer, 54),
                                composer, 12607488, 104);
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 1 uses this constructor to build its nested variant 0 content.
     */
    public RoomQrContent(String code, String text, ImageBitmap bitmap, MutableState state, int variantIndex) {
        variant = variantIndex;
        roomCode = code;
        message = text;
        qrBitmap = bitmap;
        qrDialogState = state;
    }
}

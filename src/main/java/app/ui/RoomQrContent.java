package app.ui;

import android.content.res.Configuration;

import app.chat.BooleanStateSetter;
import checks.Intrinsics;
import dimens.BottomInsets;
import dimens.HorizontalInsets;
import dimens.QrSizes;
import font.FontWeight;
import functions.Function0;
import functions.Function2;
import graphics.Painter;
import lambdas.ComposableLambdaKt;
import lang.Unit;
import layout.Arrangement;
import layout.ColumnMeasurePolicy;
import layout.Columns;
import layout.PaddingValues;
import layout.RowMeasurePolicy;
import layout.RowWeights;
import layout.Rows;
import layout.SpacedBy;
import layout.Spacers;
import material.ButtonKt;
import material.ButtonStyles;
import material.MaterialThemeKt;
import material.SurfaceKt;
import material.TextKt;
import material.ThemeColors;
import material.Typography;
import material.TypographyKt;
import node.ComposeUiNodes;
import node.NodeFactory;
import node.NodeUpdateBlock;
import platform.AndroidCompositionLocals;
import app.flow.Composer;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import app.flow.MutableState;
import runtime.Slots;
import runtime.Updater;
import shape.RoundedCornerShape;
import shape.RoundedCornerShapeKt;
import text.TextStyle;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import uikit.AlphaKt;
import updates.NodeUpdater;

/**
 * Room QR content. Variant 0 and 2 draw the QR column, variant 1 and the default wrap
 * them in a width-dependent dialog surface.
 */
public final class RoomQrContent implements Function2 {
    /**
     * Selects the branch `invoke` renders. Any value other than 0, 1 or 2 takes the default
     * branch, which draws the same dialog surface as 1 but with a variant-2 body.
     */
    public final int variant;
    /**
     * May be null. Only variant 2 checks it and draws a placeholder instead; variant 0 passes it
     * to QrImage as it is.
     */
    public final Painter qrBitmap;
    public final String roomCode;
    public final String message;
    /**
     * Handed to a BooleanStateSetter on the first composition only, and the button clicks go
     * through that setter.
     */
    public final MutableState qrDialogState;

    /**
     * Painter-first constructor, used by the default branch. The String-first constructor below
     * takes the same fields in another order; roomCode and message keep the same relative order in
     * both.
     */
    public RoomQrContent(Painter painter, String code, String text, MutableState state, int variantIndex) {
        variant = variantIndex;
        qrBitmap = painter;
        roomCode = code;
        message = text;
        qrDialogState = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String code = roomCode;
        Painter bitmap = qrBitmap;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Skips the whole group when the changed flags equal 2 in their low two bits
                    // and the composer allows skipping. Otherwise everything below runs again.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Full-width column padded by HorizontalInsets. Those insets are read from
                        // the composition, so they follow the current screen.
                        Modifier columnModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.b_2.b(modifier,
                                1.0F), HorizontalInsets.get(composer));
                        HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
                        ColumnMeasurePolicy columnPolicy = Columns.columnPolicy(Arrangement.top, centerHorizontally, composer, 48);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalScope();
                        Modifier materialized = ModifierFactory.materialize(columnModifier, composer);
                        NodeFactory constructor = ComposeUiNodes.constructor;
                        // Node emission order: start a reusable node, create it when inserting or
                        // reuse it otherwise, then set policy, locals, hash and modifier. The
                        // `endGroup(true)` at the end of this branch closes it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(ComposeUiNodes.setMeasurePolicy, columnPolicy, composer);
                        Updater.set(ComposeUiNodes.setCompositionLocals, localMap, composer);
                        NodeUpdateBlock setHash = ComposeUiNodes.setHash;
                        // The hash is written only on first insertion or when the remembered value
                        // differs from the current compound key hash. This avoids a write on every
                        // recomposition.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeUpdater.updateHash(keyHash, composer, keyHash, setHash);
                        }
                        Updater.set(ComposeUiNodes.setModifier, materialized, composer);
                        CompositionLocal typographyLocal = TypographyKt.localTypography;
                        TextStyle titleMedium = ((Typography) composer.consume(typographyLocal)).titleMedium;
                        FontWeight bold = FontWeight.BOLD;
                        TextKt.Text("Room QR Code", null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                titleMedium, composer, 196614, 0, 65502);
                        // One 12 gap is used three times: under the title, under the QR box and
                        // above the button.
                        float gap = 12;
                        Spacers.Spacer(androidx.compose.foundation.layout.b_2.c(modifier, gap), composer);
                        Modifier qrBoxModifier = androidx.compose.foundation.layout.b_2.g(modifier, QrSizes.get(composer));
                        CompositionLocal colorsLocal = MaterialThemeKt.localColorScheme;
                        long qrBackground = ((ThemeColors) composer.consume(colorsLocal)).surface;
                        // The QR box is sized by QrSizes with an 8 corner radius on the surface
                        // color. QrImage variant 0 draws the painter inside it.
                        SurfaceKt.Surface(qrBoxModifier, RoundedCornerShapeKt.roundedCornerShape(8), qrBackground, 0L, 0.0F, 0.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(1341388630, new QrImage(bitmap, 0), composer), composer,
                                12582912, 120);
                        Spacers.Spacer(androidx.compose.foundation.layout.b_2.c(modifier, gap), composer);
                        TextKt.Text("Room Code: " + code, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, ((Typography) composer.consume(typographyLocal)).titleLarge, composer, 196608, 0, 65502);
                        TextStyle bodyLarge = ((Typography) composer.consume(typographyLocal)).bodyLarge;
                        long messageColor = ((ThemeColors) composer.consume(colorsLocal)).onSurface;
                        Modifier messageModifier = AlphaKt.alpha(modifier, 0.8F);
                        TextKt.Text(message, messageModifier, messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                bodyLarge, composer, 48, 0, 65528);
                        Spacers.Spacer(androidx.compose.foundation.layout.b_2.c(modifier, gap), composer);
                        // A separate group key gives the remembered click handler its own slot.
                        composer.startReplaceableGroup(-829304668);
                        Object remembered = composer.rememberedValue();
                        // The setter is created on the first composition only and reused
                        // afterwards. It keeps the state object it was first given.
                        if (remembered == Slots.EMPTY) {
                            remembered = new BooleanStateSetter(qrDialogState, 4);
                            composer.updateValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endGroup(false);
                        // Full-width button with BottomInsets below it.
                        ButtonKt.Button(onClick,
                                androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b(modifier,
                                1.0F), BottomInsets.get(composer)), false, null, null, null, null, null, null,
                                RoomQrSingletons.buttonContent, composer, 805306374, 508);
                        // Closes the column node started above and must stay paired with
                        // `startReusableNode`.
                        composer.endGroup(true);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Wraps the configuration read in its own replaceable group. The default
                        // branch uses the same key for the same read.
                        composer.startReplaceableGroup(648394289);
                        // Example widths: 400 dp gives 0.92, 700 gives 0.65, 900 gives 0.45. The
                        // values 600 and 840 belong to the higher bucket. A negative width fails
                        // both range tests and also gets 0.45.
                        int screenWidthDp = ((Configuration) composer.consume(AndroidCompositionLocals.localConfiguration)).screenWidthDp;
                        float widthFraction = screenWidthDp >= 0 && screenWidthDp < 600 ? 0.92F
                                : 600 <= screenWidthDp && screenWidthDp < 840 ? 0.65F : 0.45F;
                        composer.endGroup(false);
                        Modifier surfaceModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.b_2.b(modifier,
                                widthFraction), HorizontalInsets.get(composer));
                        RoundedCornerShape shape = RoundedCornerShapeKt.roundedCornerShape(16);
                        long surfaceColor = ((ThemeColors) composer.consume(MaterialThemeKt.localColorScheme)).background;
                        String text = message;
                        Painter painter = qrBitmap;
                        MutableState state = qrDialogState;
                        // Dialog surface on the background color with a 16 corner radius. Its body
                        // is variant 0, built with the String-first constructor.
                        SurfaceKt.Surface(surfaceModifier, shape, surfaceColor, 0L, 4, 0.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(738336069, new RoomQrContent(roomCode, text, painter, state, 0), composer),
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
                        ModifierCompanion baseModifier = ModifierCompanion.INSTANCE;
                        Modifier columnModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.b_2.b(baseModifier,
                                1.0F), HorizontalInsets.get(composer));
                        HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
                        ColumnMeasurePolicy columnPolicy = Columns.columnPolicy(Arrangement.top, centerHorizontally, composer, 48);
                        int keyHash = composer.compoundKeyHash;
                        CompositionLocalMap localMap = composer.currentCompositionLocalScope();
                        Modifier materialized = ModifierFactory.materialize(columnModifier, composer);
                        NodeFactory constructor = ComposeUiNodes.constructor;
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdateBlock setMeasurePolicy = ComposeUiNodes.setMeasurePolicy;
                        Updater.set(setMeasurePolicy, columnPolicy, composer);
                        NodeUpdateBlock setCompositionLocals = ComposeUiNodes.setCompositionLocals;
                        Updater.set(setCompositionLocals, localMap, composer);
                        NodeUpdateBlock setHash = ComposeUiNodes.setHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NodeUpdater.updateHash(keyHash, composer, keyHash, setHash);
                        }
                        NodeUpdateBlock setModifier = ComposeUiNodes.setModifier;
                        Updater.set(setModifier, materialized, composer);
                        CompositionLocal typographyLocal = TypographyKt.localTypography;
                        TextStyle titleMedium = ((Typography) composer.consume(typographyLocal)).titleMedium;
                        FontWeight bold = FontWeight.BOLD;
                        // The 16 gap is the title's bottom padding and also the spacer height
                        // after the QR box and after the message.
                        float gap = 16;
                        TextKt.Text("Room QR Code", androidx.compose.foundation.layout.a_2.j(baseModifier, 0.0F, 0.0F, 0.0F, gap, 7),
                                0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, composer, 196662, 0,
                                65500);
                        // A null bitmap takes the placeholder path, so variant 2 never hands null
                        // to QrImage.
                        if (bitmap != null) {
                            // The two branches use different group keys. Switching between bitmap
                            // and placeholder therefore replaces the slot contents instead of
                            // reusing them.
                            composer.startReplaceableGroup(-1234608615);
                            Modifier qrBoxModifier = androidx.compose.foundation.layout.b_2.g(baseModifier, QrSizes.get(composer));
                            // 8 serves as both the padding around the QR box and its corner
                            // radius.
                            float inset = 8;
                            Modifier paddedQrBox = androidx.compose.foundation.layout.a_2.g(qrBoxModifier, inset);
                            long qrBackground = ((ThemeColors) composer.consume(MaterialThemeKt.localColorScheme)).surface;
                            SurfaceKt.Surface(paddedQrBox, RoundedCornerShapeKt.roundedCornerShape(inset), qrBackground, 0L, 0.0F, 0.0F, null,
                                    ComposableLambdaKt.rememberComposableLambda(1125621476, new QrImage(bitmap, 1), composer),
                                    composer, 12582912, 120);
                            composer.endGroup(false);
                        } else {
                            // No bitmap yet: show a placeholder of the same size
                            composer.startReplaceableGroup(-1233785162);
                            // The placeholder gets no shape argument, uses the secondary color and
                            // shows the shared qrPlaceholder content.
                            SurfaceKt.Surface(androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.b_2.g(baseModifier,
                                    QrSizes.get(composer)), 8), null, ((ThemeColors) composer.consume(MaterialThemeKt.localColorScheme)).secondary,
                                    0L, 0.0F, 0.0F, null, RoomQrSingletons.qrPlaceholder, composer, 12582912, 122);
                            composer.endGroup(false);
                        }
                        Spacers.Spacer(androidx.compose.foundation.layout.b_2.c(baseModifier, gap), composer);
                        String codeText = "Room Code: " + code;
                        TextStyle titleLarge = ((Typography) composer.consume(typographyLocal)).titleLarge;
                        // 8 is also reused as the row's top padding and as the gap between row
                        // children.
                        float verticalPadding = 8;
                        TextKt.Text(codeText, androidx.compose.foundation.layout.a_2.i(baseModifier, 0.0F, verticalPadding, 1), 0L, 0L, null,
                                bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, composer, 196656, 0, 65500);
                        TextStyle bodyLarge = ((Typography) composer.consume(typographyLocal)).bodyLarge;
                        CompositionLocal colorsLocal = MaterialThemeKt.localColorScheme;
                        long messageColor = ((ThemeColors) composer.consume(colorsLocal)).onSurface;
                        Modifier messageModifier = AlphaKt.alpha(androidx.compose.foundation.layout.a_2.i(baseModifier, 0.0F, verticalPadding, 1), 0.8F);
                        TextKt.Text(message, messageModifier, messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                bodyLarge, composer, 48, 0, 65528);
                        Spacers.Spacer(androidx.compose.foundation.layout.b_2.c(baseModifier, gap), composer);
                        Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.b_2.b(baseModifier,
                                1.0F), 0.0F, verticalPadding, 0.0F, 0.0F, 13);
                        // Top-aligned row spaced by 8. It reuses the column's node constructor and
                        // setter blocks.
                        RowMeasurePolicy rowPolicy = Rows.rowPolicy(new SpacedBy(verticalPadding), Alignment.top, composer, 6);
                        int rowKeyHash = composer.compoundKeyHash;
                        CompositionLocalMap rowLocalMap = composer.currentCompositionLocalScope();
                        Modifier rowMaterialized = ModifierFactory.materialize(rowModifier, composer);
                        // Second node, nested inside the column. It needs its own `endGroup(true)`
                        // before the column's.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setMeasurePolicy, rowPolicy, composer);
                        Updater.set(setCompositionLocals, rowLocalMap, composer);
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                            NodeUpdater.updateHash(rowKeyHash, composer, rowKeyHash, setHash);
                        }
                        Updater.set(setModifier, rowMaterialized, composer);
                        composer.startReplaceableGroup(462615515);
                        Object remembered = composer.rememberedValue();
                        if (remembered == Slots.EMPTY) {
                            remembered = new BooleanStateSetter(qrDialogState, 6);
                            composer.updateValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endGroup(false);
                        // The button takes the remaining row width, with BottomInsets below it.
                        Modifier buttonModifier = androidx.compose.foundation.layout.b_2.c(RowWeights.fill(), BottomInsets.get(composer));
                        PaddingValues buttonPadding = ButtonStyles.contentPadding;
                        ButtonKt.Button(onClick, buttonModifier, false, null,
                                ButtonStyles.buttonColors(((ThemeColors) composer.consume(colorsLocal)).primary, 0L, 0L, 0L, composer, 14),
                                null, null, null, null, RoomQrSingletons.rowButtonContent, composer, 805306374, 492);
                        // The first call closes the row and the second closes the column. Both are
                        // required, in this order.
                        composer.endGroup(true);
                        composer.endGroup(true);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceableGroup(648394289);
                        int screenWidthDp = ((Configuration) composer.consume(AndroidCompositionLocals.localConfiguration)).screenWidthDp;
                        float widthFraction = screenWidthDp >= 0 && screenWidthDp < 600 ? 0.92F
                                : 600 <= screenWidthDp && screenWidthDp < 840 ? 0.65F : 0.45F;
                        composer.endGroup(false);
                        Modifier surfaceModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.b_2.b(modifier,
                                widthFraction), HorizontalInsets.get(composer));
                        RoundedCornerShape shape = RoundedCornerShapeKt.roundedCornerShape(16);
                        long surfaceColor = ((ThemeColors) composer.consume(MaterialThemeKt.localColorScheme)).background;
                        MutableState state = qrDialogState;
                        // The default branch draws a variant-2 body, which handles a null bitmap.
                        SurfaceKt.Surface(surfaceModifier, shape, surfaceColor, 0L, 4, 0.0F, null,
                                ComposableLambdaKt.rememberComposableLambda(-1775841008, new RoomQrContent(qrBitmap, roomCode, message, state, 2), composer),
                                composer, 12607488, 104);
                    }
                    return unit;
                }
        }
    }

    public RoomQrContent(String code, String text, Painter painter, MutableState state, int variantIndex) {
        variant = variantIndex;
        roomCode = code;
        message = text;
        qrBitmap = painter;
        qrDialogState = state;
    }
}

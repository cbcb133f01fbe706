/*
 * Lays out the body of the media transfer card: a padded column holding a row with the transfer
 * label and a mode badge, then a linear progress bar and a percentage line. All inputs are fixed
 * through the constructor. The progress value reaches the bar through a remembered lambda that is
 * rebuilt only when the value changes. The column node wraps everything, and the row node closes
 * before the bar is emitted.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.events.ChatUiState;
import app.material.ColorSchemeKt;
import app.material.LinearProgressIndicatorKt;
import app.material.SurfaceKt;
import app.material.TextKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import shape.RoundedCornerShapeKt;

public final class ProgressUploadContent implements kotlin.jvm.functions.Function2 {
    /**
     * Fraction shown by the bar and, times 100, by the percentage text.
     */
    public final float progressFraction;
    public final ChatUiState uiState;
    /**
     * Fill of the badge surface.
     */
    public final long badgeColor;
    public final String modeLabel;
    public final long badgeTextColor;

    public ProgressUploadContent(float progressFraction, ChatUiState uiState, long badgeColor, String modeLabel, long badgeTextColor) {
        this.progressFraction = progressFraction;
        this.uiState = uiState;
        this.badgeColor = badgeColor;
        this.modeLabel = modeLabel;
        this.badgeTextColor = badgeTextColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the changed flags equal 2 and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            Modifier padding = app.layout.PaddingKt.padding(modifier, 12, 10);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, padding);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the column node, which is closed by the final endNode after the percentage
            // text.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 nodeUpdateBlock = ComposeUiNode.Companion.getSetMeasurePolicy();
            runtime.Updater.set(nodeUpdateBlock, measurePolicy, composer);
            Function2 nodeUpdateBlock2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            runtime.Updater.set(nodeUpdateBlock2, compositionLocalMap, composer);
            Function2 nodeUpdateBlock3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when the remembered one differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                composer.updateRememberedValue(compoundKeyHash); composer.apply(compoundKeyHash, nodeUpdateBlock3);
            }
            Function2 nodeUpdateBlock4 = ComposeUiNode.Companion.getSetModifier();
            runtime.Updater.set(nodeUpdateBlock4, materializedModifier, composer);
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            // SpaceBetween pushes the label to the start and the badge to the end of the
            // full-width row.
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int compoundKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // Opens the row node; it closes right after the badge, so the spacer and bar fall back
            // into the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(nodeUpdateBlock, rowMeasurePolicy, composer);
            runtime.Updater.set(nodeUpdateBlock2, compositionLocalMap2, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash2))) {
                composer.updateRememberedValue(compoundKeyHash2); composer.apply(compoundKeyHash2, nodeUpdateBlock3);
            }
            runtime.Updater.set(nodeUpdateBlock4, materializedRowModifier, composer);
            String label = this.uiState.mediaTransferLabel;
            // With no mediaTransferLabel the row still shows text, so the badge keeps its place at
            // the end.
            if (label == null) {
                label = "Uploading media";
            }
                        TextKt.Text(label, null, ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium(), composer, 0, 0, 65530);
            androidx.compose.ui.graphics.Shape shape = RoundedCornerShapeKt.roundedCornerShape(999);
            Function2 badgeContent = (Function2) ComposableLambdaKt.rememberComposableLambda(204594135, true, new LabelText(this.badgeTextColor, this.modeLabel), composer, 54);
            long badgeColor = this.badgeColor;
            // badgeColor fills the badge; badgeTextColor and modeLabel go to LabelText inside
            // it.
            SurfaceKt.Surface(null, shape, badgeColor, 0L, 0.0f, 0.0f, null, badgeContent, composer, 12582912, 121);
            // Closes the row, so the spacer, bar and percentage text below stack in the column.
            composer.endNode();
            // A 6-unit gap between the label row and the bar.
            SpacerKt.Spacer(app.layout.SizeKt.height(modifier, 6), composer, 0);
            // The replace group gives the remembered provider a stable slot across recompositions.
            composer.startReplaceGroup(-1415524380);
            float progress = this.progressFraction;
            // changed compares progress with the value stored in the last composition and records
            // the new one.
            boolean changed = composer.changed(progress);
            Object cached = composer.rememberedValue();
            // getEmpty marks the first composition, when no provider has been stored yet.
            if (changed || cached == Composer.Companion.getEmpty()) {
                // Captures progress by value, so a kept lambda would go on reporting the old progress;
                // this is why the change check above is needed.
                cached = (Function0) () -> {
                    return Float.valueOf(progress);
                };
                composer.updateRememberedValue(cached);
            }
            Function0 progressProvider = (Function0) cached;
            composer.endReplaceGroup();
            // The bar reads the fraction by calling progressProvider and stretches across the
            // padded column.
            LinearProgressIndicatorKt.LinearProgressIndicator(progressProvider, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f), composer, 48, 0);
            SpacerKt.Spacer(app.layout.SizeKt.height(modifier, 4), composer, 0);
            // The int cast truncates toward zero: a fraction of 0.456 gives 45.6 and shows 45%,
            // not 46%.
            TextKt.Text(((int) (this.progressFraction * 100)) + "%", null, ColorSchemeKt.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall(), composer, 0, 0, 65530);
            composer.endNode();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Emits a single layout node, measured with a centered box policy, whose modifier is a fixed size
 * followed by padding, and places the QR icon inside it, tinted with the theme's onSurface color
 * and described as "Show room QR". QrAnimatedContent builds it with the row's button size and
 * small flag and hands it to ClickableSurface as content.
 */
package app.ui;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.layout.PaddingKt;
import app.material.ColorSchemeKt;
import app.material.IconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import uikit.QrIcons;

import runtime.Updater;

/**
 * Content of the QR button: a QR icon centered in a box sized by `size`. The box is inset by 7
 * when `isSmall` is true and 8 otherwise.
 */
public final class ShowQrButton implements Function2 {
    /**
     * Square edge length given to the size modifier; the padding is applied after it.
     */
    public final float size;
    public final boolean isSmall;

    public ShowQrButton(float size, boolean isSmall) {
        this.size = size;
        this.isSmall = isSmall;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Masks the change flags with 3: a result of 2 together with a skipping composer reuses
        // the previous output, e.g. flags 2 skip, while flags 0 or 1 run the body.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = PaddingKt.padding(app.layout.SizeKt.size(Modifier.Companion, size),
                    isSmall ? 7 : 8);
            // The false argument keeps the box from passing its minimum constraints down, so the
            // icon keeps its own minimum size instead of being stretched to the box's minimum.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emits the box node. The `endNode()` below closes it and must stay paired with
            // this call.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy, composer);
            Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written to the node only on first insert or when it differs from the
            // remembered one, which avoids a node update on every recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, setHash);
            }
            Updater.set(ComposeUiNode.Companion.getSetModifier(), materialized, composer);
            IconKt.Icon(QrIcons.qrCode(), "Show room QR", null, ColorSchemeKt.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                    composer, 48, 4);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}

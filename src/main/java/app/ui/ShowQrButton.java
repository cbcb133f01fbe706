package app.ui;

import checks.Intrinsics;
import functions.Function2;
import lang.Unit;
import layout.Boxes;
import material.IconKt;
import material.MaterialThemeKt;
import material.ThemeColors;
import measure.MeasurePolicy;
import node.ComposeUiNodes;
import node.NodeFactory;
import node.NodeUpdateBlock;
import app.flow.Composer;
import runtime.CompositionLocalMap;
import runtime.Updater;
import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;
import uikit.QrIcons;
import updates.NodeUpdater;

/**
 * Content of the QR button: a QR icon centered in a box sized by `padding`. The box is inset by 7
 * when `mobile` is true and 8 otherwise.
 */
public final class ShowQrButton implements Function2 {
    public final float padding;
    public final boolean mobile;

    public ShowQrButton(float padding, boolean mobile) {
        this.padding = padding;
        this.mobile = mobile;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Same skip rule as the other blocks: the low two changed bits equal 2 and skipping is
        // allowed.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.b_2.g(ModifierCompanion.INSTANCE, padding),
                    mobile ? 7 : 8);
            MeasurePolicy boxPolicy = Boxes.boxPolicy(Alignment.center, false);
            int keyHash = composer.compoundKeyHash;
            CompositionLocalMap localMap = composer.currentCompositionLocalScope();
            Modifier materialized = ModifierFactory.materialize(modifier, composer);
            NodeFactory constructor = ComposeUiNodes.constructor;
            // Emits the box node. The `endGroup(true)` below closes it and must stay paired with
            // this call.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeUiNodes.setMeasurePolicy, boxPolicy, composer);
            Updater.set(ComposeUiNodes.setCompositionLocals, localMap, composer);
            NodeUpdateBlock setHash = ComposeUiNodes.setHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdater.updateHash(keyHash, composer, keyHash, setHash);
            }
            Updater.set(ComposeUiNodes.setModifier, materialized, composer);
            // "Show room QR" is the icon's content description, and the icon is tinted onSurface.
            IconKt.Icon(QrIcons.qrCode(), "Show room QR", null, ((ThemeColors) composer.consume(MaterialThemeKt.localColorScheme)).onSurface,
                    composer, 48, 4);
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}

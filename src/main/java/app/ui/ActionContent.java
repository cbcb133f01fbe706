/*
 * Runs one of three pieces of button logic chosen by kind. p1 is a callback or a button row scope,
 * p2 the Composer and p3 an Integer of change flags. Kinds 0 and 1 open an outer replace group and
 * remember a result callback in a nested group. They pass that callback to
 * rememberLauncherForActivityResult, remember a Function0 keyed on the returned launcher in a
 * second nested group, and return it. The default branch emits button content and returns Unit, so
 * the result type depends on kind.
 */
package app.ui;

import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;

import app.chat.ChatActionHandler;
import app.chat.ClickAction;
import app.chat.LaunchCallback;
import app.material.IconKt;
import app.material.TextKt;
import app.scan.ScanCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Three-argument callable chosen by kind. Kind 0 returns an image-pick launch action and kind 1 a
 * scan launch action; both read value as a Context. Any other kind draws the create-room button
 * content, with value as an icon (ImageVector) that may be null.
 */
public final class ActionContent implements Function3 {

    /**
     * Selects the branch in invoke; every value other than 0 and 1, including negatives, reaches
     * the default content branch.
     */
    public final int kind;
    /**
     * Cast where it is used: to Context in kinds 0 and 1 and to ImageVector otherwise, so a value
     * of the wrong type fails with ClassCastException when invoke runs, not at construction.
     */
    public final Object value;

    public ActionContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 1:
                Function1 onScanned = (Function1) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // Runs before startReplaceGroup, so a null onScanned throws without leaving a
                // group open.
                Intrinsics.checkNotNullParameter(onScanned, "onScanned");
                composer.startReplaceGroup(-2141560611);
                ActivityResultContracts.StartActivityForResult scanContract = new ActivityResultContracts.StartActivityForResult();
                composer.startReplaceGroup(-847954090);
                // & binds tighter than ^. With changed 4, (4 & 14) ^ 6 = 2, so changed() is not
                // consulted, but (4 & 6) == 4 marks a change. With changed 0, 0 ^ 6 = 6 > 4, so
                // changed(onScanned) decides.
                int callbackChanged = (changed & 14 ^ 6) > 4 && composer.changed(onScanned) || (changed & 6) == 4 ? 1 : 0;
                Object rememberedCallback = composer.rememberedValue();
                Object emptyMarker = Composer.Companion.getEmpty();
                // Remembers the result callback and the launch action across recompositions.
                if (callbackChanged != 0 || rememberedCallback == emptyMarker) {
                    // Built with 4 and onScanned only when the flags or changed() mark onScanned
                    // as new, or the slot is empty; otherwise the stored callback keeps the
                    // onScanned it was built with.
                    rememberedCallback = new ScanCallback(4, onScanned);
                    composer.updateRememberedValue(rememberedCallback);
                }
                Function1 onResult = (Function1) rememberedCallback;
                composer.endReplaceGroup();
                // The launcher delivers activity results to the remembered onResult; 0 is the flag
                // value passed as given.
                ActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(scanContract, onResult, composer, 0);
                composer.startReplaceGroup(-847945042);
                boolean launcherChanged = composer.changed(launcher);
                Object remembered = composer.rememberedValue();
                // A new ClickAction is built only when changed() reports a new launcher or
                // nothing is stored yet. Otherwise the same Function0 object is returned across
                // calls.
                if (launcherChanged || remembered == emptyMarker) {
                    // The Context is not part of the key here, unlike kind 0, so a different value
                    // alone does not rebuild the ClickAction.
                    remembered = new ClickAction((Context) this.value, 2, launcher);
                    composer.updateRememberedValue(remembered);
                }
                Function0 scanAction = (Function0) remembered;
                composer.endReplaceGroup();
                // Keep startReplaceGroup(...) and endReplaceGroup() balanced: this branch has three of each.
                composer.endReplaceGroup();
                // This branch never invokes the returned action; launching happens only when the
                // caller runs it.
                return scanAction;
            case 0:
                Function1 onImagePicked = (Function1) p1;
                Composer composer2 = (Composer) p2;
                int changed2 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(onImagePicked, "onImagePicked");
                composer2.startReplaceGroup(-416623439);
                ActivityResultContracts.GetContent imageContract = new ActivityResultContracts.GetContent();
                composer2.startReplaceGroup(-847995430);
                // Same flag test as kind 1, kept as a boolean so it can be combined with the
                // Context check below.
                boolean callbackChanged2 = (changed2 & 14 ^ 6) > 4 && composer2.changed(onImagePicked) || (changed2 & 6) == 4;
                final Context context2 = (Context) this.value;
                // Uses | rather than ||, so changedInstance(context2) is evaluated on every pass,
                // even when the callback is already marked as changed.
                boolean inputsChanged = callbackChanged2 | composer2.changedInstance(context2);
                Object rememberedCallback2 = composer2.rememberedValue();
                Object emptyMarker2 = Composer.Companion.getEmpty();
                if (inputsChanged || rememberedCallback2 == emptyMarker2) {
                    // Rebuilt when onImagePicked is marked as changed or changedInstance reports a
                    // different Context, so both inputs key this handler.
                    rememberedCallback2 = new ChatActionHandler(onImagePicked, 5, context2);
                    composer2.updateRememberedValue(rememberedCallback2);
                }
                Function1 onPickResult = (Function1) rememberedCallback2;
                composer2.endReplaceGroup();
                // GetContent passes onPickResult the chosen content Uri, or null when nothing is
                // picked.
                ActivityResultLauncher launcher2 = ActivityResultRegistryKt.rememberLauncherForActivityResult(imageContract, onPickResult, composer2, 0);
                composer2.startReplaceGroup(-847971529);
                boolean launcherChanged2 = composer2.changed(launcher2);
                Object remembered2 = composer2.rememberedValue();
                if (launcherChanged2 || remembered2 == emptyMarker2) {
                    // Keyed only on launcher2, as in kind 1; the 1 is forwarded to LaunchCallback
                    // as given.
                    remembered2 = new LaunchCallback(launcher2, 1);
                    composer2.updateRememberedValue(remembered2);
                }
                Function0 pickAction = (Function0) remembered2;
                composer2.endReplaceGroup();
                // Closes the outer group opened at the start of this branch; both nested groups
                // are already closed.
                composer2.endReplaceGroup();
                return pickAction;
            default:
                RowScope buttonScope = (RowScope) p1;
                Composer composer3 = (Composer) p2;
                int changed3 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Content is drawn unless the bits under mask 17 equal 16 and getSkipping() is true.
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    // The group is opened and closed whether or not an icon is drawn, so it
                    // contains only the conditional part.
                    composer3.startReplaceGroup(1855202391);
                    ImageVector icon = (ImageVector) this.value;
                    // A null icon drops both the icon and the 8-wide spacer, leaving only the
                    // text.
                    if (icon != null) {
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // Drawn at size 20 with a null content description; 432 and 8 are passed
                        // through as given.
                        IconKt.Icon(icon, null, app.layout.SizeKt.size(modifierCompanion, 20), 0L, composer3, 432, 8);
                        SpacerKt.Spacer(app.layout.SizeKt.width(modifierCompanion, 8), composer3, 0);
                    }
                    composer3.endReplaceGroup();
                    // The fixed label comes last in the row, after the optional icon and spacer.
                    TextKt.Text("Create New Room", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 131038);
                } else {
                    composer3.skipToGroupEnd();
                }
                // Unlike kinds 0 and 1, this branch returns Unit, so its result carries nothing.
                return Unit.INSTANCE;
        }
    }
}

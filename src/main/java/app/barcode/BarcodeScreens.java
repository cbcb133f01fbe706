/*
 * Builds a full-screen camera barcode scanner in Jetpack Compose, with a permission prompt, a
 * status overlay and a dialog for typing a code by hand. ScannerScreen is the entry point. It
 * derives a ScannerLayoutSpec from the screen size and keeps the screen's state in saveable
 * MutableState objects. It hands those objects to small handler classes that serve as callbacks
 * for BarcodeScannerView, ScannerOverlay, PermissionPrompt and the dialog. Every composable here
 * opens a restart group, works out which arguments changed, skips or emits its content and
 * registers a restart lambda, and each start call must meet its matching end call on every path.
 */
package app.barcode;

import app.layout.OffsetKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.foundation.BackgroundKt;
import app.foundation.BorderKt;
import app.graphics.Colors;
import app.layout.PaddingKt;
import app.material.AlertDialogKt;
import app.material.SurfaceKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import shape.RoundedCornerShapeKt;
import android.content.res.Configuration;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import app.animation.InfiniteRepeatableKt;
import app.unit.DensityKt;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import kotlin.ranges.RangesKt;

import app.chat.BooleanStateSetter;
import app.chat.CameraSetupHandler;
import app.chat.CameraStartTimeout;
import app.chat.ChatActionHandler;
import app.chat.ComposableLambdaHolder;
import app.chat.ComposableWrapper;
import app.chat.DefaultValueProvider;
import app.chat.DimensionContentWrapper;
import app.chat.DismissDialogAction;
import app.chat.ErrorStateHandler;
import app.chat.LaunchCallback;
import app.chat.CameraStartTimeoutEffect;
import app.chat.ResetOnToggleHandler;
import app.chat.ComposableLambdas;
import app.chat.ScannerLayoutSpec;
import app.chat.ScannerScreenRecomposer;
import app.chat.ScreenContentWrapper;
import app.chat.TransferScreenLambda;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/* Compose screens for scanning barcodes with the camera. */
public abstract class BarcodeScreens {
    /**
     * Hosts the camera preview and scanner. The executor, the scanner and the scanned state are
     * each built only when the value read back from their slot equals emptyMarker. On every later
     * pass the stored object is reused.
     */
    public static final void BarcodeScannerView(
            Function1 onResult,
            Function0 onCameraReady,
            Function1 onError,
            Composer composer,
            int changedFlags
    ) {
        // Only onResult is null-checked here. The check runs before the restart group opens, so a
        // null throws while the composer holds no group for this call.
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        // Opens the restart group that endRestartGroup closes at the end of the method, on both
        // the skip path and the emit path. The fixed key tells this call apart from its siblings.
        composer.startRestartGroup(1866236451);
        // flags gains the bits worked out below, while changedFlags keeps the caller's value. Only
        // changedFlags is handed to the restart lambda at the end.
        int flags = changedFlags;
        // Each parameter owns a slot in the flags: onResult bits 1-2 (2 or 4), onCameraReady bits 4-5
        // (16 or 32), onError bits 7-8 (128 or 256). A slot the caller already filled is kept. An
        // empty slot is filled from the check on that argument, with the higher value when the
        // check returns true.
        if ((changedFlags & 6) == 0) {
            flags |= composer.changedInstance(onResult) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changedInstance(onCameraReady) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= composer.changedInstance(onError) ? 256 : 128;
        }
        // 0x93 covers bit 0 plus the low bit of each slot. Matching 146 (2 + 16 + 128) means every
        // slot holds its low value and bit 0 is clear. Only then, and only if composer.getSkipping() is also
        // true, is the body left out.
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberedValue returns this marker for a slot that has never been written, which is
            // how each block below tells a first pass from a later one.
            Object emptyMarker = Composer.Companion.getEmpty();
            // Read from the composition. The same owner goes into CameraSetupHandler, and a
            // different instance forces a new handler below.
            androidx.lifecycle.LifecycleOwner lifecycleOwner =
                    (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            composer.startReplaceGroup(11187998);
            Object stateObj = composer.rememberedValue();
            if (stateObj == emptyMarker) {
                // Starts as false and is handed only to CameraSetupHandler. Nothing else in this
                // method reads it.
                stateObj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateObj);
            }
            MutableState scanned = (MutableState) stateObj;
            composer.endReplaceGroup();
            composer.startReplaceGroup(11190732);
            Object executorObj = composer.rememberedValue();
            if (executorObj == emptyMarker) {
                // One background thread for camera work, created on the first pass and then kept
                // in the slot, so every later pass hands the same executor to both handlers below.
                executorObj = Executors.newSingleThreadExecutor();
                composer.updateRememberedValue(executorObj);
            }
            ExecutorService cameraExecutor =
                    (ExecutorService) executorObj;
            composer.endReplaceGroup();
            composer.startReplaceGroup(11192868);
            Object scannerObj = composer.rememberedValue();
            if (scannerObj == emptyMarker) {
                // ML Kit client with default options, built once and then reused from the slot.
                BarcodeScanner scanner = BarcodeScanning.getClient();
                composer.updateRememberedValue(scanner);
                scannerObj = scanner;
            }
            BarcodeScanner barcodeScanner = (BarcodeScanner) scannerObj;
            composer.endReplaceGroup();
            // Throws if the slot ever held null, before the scanner is passed on.
            Intrinsics.checkNotNull(barcodeScanner);
            composer.startReplaceGroup(11195139);
            // The non-short-circuit | makes both changedInstance calls run on every pass. Each
            // such call reads and writes its own slot, so skipping one would shift the slots read
            // after it.
            boolean releaseChanged = composer.changedInstance(cameraExecutor)
                    | composer.changedInstance(barcodeScanner);
            Object releaseAction = composer.rememberedValue();
            if (releaseChanged || releaseAction == emptyMarker) {
                // Built with the executor, the int 1 and the scanner, and used as the
                // DisposableEffect block below.
                releaseAction = new ChatActionHandler(
                        cameraExecutor, 1, barcodeScanner);
                composer.updateRememberedValue(releaseAction);
            }
            Function1 releaseFactory = (Function1) releaseAction;
            composer.endReplaceGroup();
            // With Unit.INSTANCE as the key, the effect starts when this view enters composition
            // and is disposed when it leaves. A newer releaseFactory stored on a later pass is not
            // run while the effect is alive.
            EffectsKt.DisposableEffect(kotlin.Unit.INSTANCE, releaseFactory, composer, 6);
            composer.startReplaceGroup(11202066);
            // 32, 4 and 256 are the values set above when the checks on onCameraReady, onResult and
            // onError returned true. So a changed callback forces a new CameraSetupHandler, just
            // as a changed executor, scanner or lifecycle owner does.
            boolean setupChanged = composer.changedInstance(cameraExecutor) | (flags & 0x70) == 32
                    | composer.changedInstance(barcodeScanner) | (flags & 0xE) == 4
                    | composer.changedInstance(lifecycleOwner)
                    | ((flags & 0x380) == 256);
            Object setupFactory = composer.rememberedValue();
            if (setupChanged || setupFactory == emptyMarker) {
                // Takes every callback and shared object, including the scanned state, and serves
                // as the AndroidView factory.
                setupFactory = new CameraSetupHandler(
                        lifecycleOwner, onError, cameraExecutor, onCameraReady, barcodeScanner,
                        onResult, scanned);
                composer.updateRememberedValue(setupFactory);
            }
            Function1 viewFactory = (Function1) setupFactory;
            composer.endReplaceGroup();
            // AndroidView calls the factory when it creates the view, not on each pass, so a newer
            // CameraSetupHandler stored above does not touch a view that already exists. The view
            // fills all the space it is given.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(
                    viewFactory, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, composer, 48, 4);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda holds the three callbacks and the caller's original changedFlags,
            // so a restart re-runs this method with the same arguments.
            scope.updateScope(new ComposableWrapper(
                    onResult, onCameraReady, onError, changedFlags));
        }
    }

    /**
     * Shown by ScannerScreen while cameraEnabled is false. Slots are onGrant 2/4, onClose
     * 16/32 and layout 128/256. Unlike the callbacks, layout is checked with changed, not changedInstance.
     */
    public static final void PermissionPrompt(
            Function0 onGrant,
            Function0 onClose,
            ScannerLayoutSpec layout,
            Composer composer,
            int changedFlags
    ) {
        // Opens the restart group closed by endRestartGroup after the if, whichever branch runs.
        composer.startRestartGroup(1816584688);
        int flags = changedFlags;
        if ((changedFlags & 6) == 0) {
            flags |= composer.changedInstance(onGrant) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changedInstance(onClose) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            // changed compares by equality, so a new ScannerLayoutSpec that equals the previous
            // one still yields the low value 128.
            flags |= composer.changed(layout) ? 256 : 128;
        }
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The column fills the screen and is inset on all sides by layout.outerPadding before
            // the card is placed.
            Modifier headerModifier =
                    PaddingKt.padding(
                            SizeKt.fillMaxSize(Modifier.Companion, 1.0F), layout.outerPadding);
            // Centres the card both vertically and horizontally inside the padded area.
            MeasurePolicy measurePolicy =
                    ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(),
                            composer, 54);
            // The key hash and the composition locals are read at this position, before the node
            // opens, and are written into the node just below.
            int compositionKey = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier =
                    ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // This group is closed by the endNode() at the end of the branch. Everything emitted for
            // the card has to stay between the two.
            composer.startReusableNode();
            // On the first pass a new layout node is built from the constructor. On later passes
            // the existing node at this position is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Updater.set writes a value into the node only when the node is new or the value
            // differs from the stored one.
            runtime.Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
            runtime.Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap, composer);
            Function2 keyUpdate =
                    ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is stored in the slot and applied to the node only when the node is new
            // or the stored hash differs, so an unchanged hash costs no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionKey)) {
                composer.updateRememberedValue(compositionKey);
                composer.apply(compositionKey, keyUpdate);
            }
            runtime.Updater.set(ComposeUiNode.Companion.getSetModifier(), composedModifier, composer);
            // Card colour as a packed ARGB long.
            long cardContainer =
                    ColorKt.Color(4279505940L);
            RoundedCornerShape cardShape =
                    RoundedCornerShapeKt.roundedCornerShape(20);
            // The card fills the column's width. Its content is a ComposableLambdas block built
            // from layout, onGrant, onClose and the int 0. rememberComposableLambda keeps one
            // lambda instance under the fixed key and swaps in the new block on each pass.
            SurfaceKt.Surface(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    cardShape, cardContainer, 0L, 2, 0.0F,
                    null, (Function2) ComposableLambdaKt.rememberComposableLambda(-948391105, true,
                            new ComposableLambdas(layout, onGrant, onClose, 0), composer, 54),
                    composer, 12607878, 104
            );
            // Closes the column node opened by startReusableNode. The card is its only child.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-runs this prompt with the same callbacks, layout and original
            // changedFlags.
            scope.updateScope(new ComposableWrapper(
                    onGrant, onClose, layout, changedFlags));
        }
    }

    /**
     * Overlay drawn over the camera preview. At most one of the three centre blocks is drawn. The
     * scan line appears when cameraStarted is true and message is null. The loading panel appears when
     * cameraStarted is false and message is null. The message panel appears whenever message is
     * non-null.
     */
    public static final void ScannerOverlay(
            boolean cameraStarted,
            String message,
            Function0 onRetry,
            Function0 onEnterCode,
            Function0 onClose,
            ScannerLayoutSpec layout,
            Composer composer,
            int changedFlags
    ) {
        // Opens the restart group closed by endRestartGroup after the if, on both paths.
        composer.startRestartGroup(792738173);
        int resultFlags = changedFlags;
        // Six slots, three bits apart: cameraStarted 2/4, message 16/32, onRetry 128/256,
        // onEnterCode 1024/2048, onClose 8192/16384 and layout 65536/131072. The boolean, the
        // message and layout are compared with changed, the callbacks with changedInstance.
        if ((changedFlags & 6) == 0) {
            resultFlags |= composer.changed(cameraStarted) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            resultFlags |= composer.changed(message) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            resultFlags |= composer.changedInstance(onRetry) ? 256 : 128;
        }
        if ((changedFlags & 0xC00) == 0) {
            resultFlags |= composer.changedInstance(onEnterCode) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            resultFlags |= composer.changedInstance(onClose) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            resultFlags |= composer.changed(layout) ? 131072 : 65536;
        }
        // 0x12493 is bit 0 plus the low bit of all six slots, and 74898 is the sum of the six low
        // values. The body is skipped only when no argument changed, bit 0 is clear and the
        // composer allows skipping.
        if ((resultFlags & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The bare modifier, used as the base for the header, the frame and the footer.
            Modifier.Companion scanModifier =
                    Modifier.Companion;
            Modifier resultModifier =
                    SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Stacks the header band, the frame area and the footer band from top to bottom.
            MeasurePolicy overlayMeasure =
                    ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                            composer, 0);
            int overlayKey = composer.getCompoundKeyHash();
            CompositionLocalMap overlayLocalMap =
                    composer.getCurrentCompositionLocalMap();
            Modifier overlayBaseModifier =
                    ComposedModifierKt.materializeModifier(composer, resultModifier);
            ComposeUiNode.Companion.getClass();
            Function0 overlayConstructor =
                    ComposeUiNode.Companion.getConstructor();
            // Outermost of three nested groups opened in this branch. It closes with the last
            // endNode(), after the two opened inside it have closed, innermost first.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(overlayConstructor);
            } else {
                composer.useNode();
            }
            Function2 overlayMeasureUpdate =
                    ComposeUiNode.Companion.getSetMeasurePolicy();
            runtime.Updater.set(overlayMeasureUpdate, overlayMeasure, composer);
            Function2 overlayLocalsUpdate =
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            runtime.Updater.set(overlayLocalsUpdate, overlayLocalMap, composer);
            Function2 overlayKeyUpdate =
                    ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), overlayKey)) {
                composer.updateRememberedValue(overlayKey);
                composer.apply(overlayKey, overlayKeyUpdate);
            }
            Function2 overlayModifierUpdate =
                    ComposeUiNode.Companion.getSetModifier();
            runtime.Updater.set(overlayModifierUpdate, overlayBaseModifier, composer);
            // Every panel colour here is this black at a set alpha: 0.55 for the header and
            // footer, 0.62 for the loading panel and 0.72 for the message panel.
            long baseColor = Colors.Black;
            long scrim =
                    app.graphics.ColorKt.withAlpha(0.55F, baseColor);
            // Header band across the full width. Its content is the fixed
            // ComposableLambdas.scanQrButton, so none of this call's arguments reach it.
            SurfaceKt.Surface(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(scanModifier, 1.0F),
                    null, scrim, 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdas.scanQrButton,
                    composer, 12583302, 122
            );
            // Weight 1 with fill true makes the frame area take all the height left after the
            // header and footer are measured.
            Modifier scannerModifier =
                    SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F);
            // Centres the frame, and the panels drawn after it, in the frame area.
            MeasurePolicy frameMeasure =
                    BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int frameKey = composer.getCompoundKeyHash();
            CompositionLocalMap frameLocalMap =
                    composer.getCurrentCompositionLocalMap();
            Modifier frameBaseModifier =
                    ComposedModifierKt.materializeModifier(composer, scannerModifier);
            // Frame box group, closed by the second endNode(), once the frame content group inside
            // it is closed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(overlayConstructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(overlayMeasureUpdate, frameMeasure, composer);
            runtime.Updater.set(overlayLocalsUpdate, frameLocalMap, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), frameKey)) {
                composer.updateRememberedValue(frameKey);
                composer.apply(frameKey, overlayKeyUpdate);
            }
            runtime.Updater.set(overlayModifierUpdate, frameBaseModifier, composer);
            // The bordered frame is sized by layout.frameSize.
            Modifier scanFrameModifier =
                    app.layout.SizeKt.size(scanModifier, layout.frameSize);
            // Border colour as a packed ARGB long. The border is drawn 2 wide with corners rounded
            // by 20.
            long scanBorder =
                    ColorKt.Color(4292467161L);
            RoundedCornerShape scanFrameShape =
                    RoundedCornerShapeKt.roundedCornerShape(20);
            Modifier scanBorderModifier =
                    BorderKt.border(scanFrameModifier, 2, scanBorder, scanFrameShape);
            // Top-centre alignment, so the scan line's y offset is counted down from the top edge
            // of the frame.
            MeasurePolicy frameContentMeasure =
                    BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int frameContentKey = composer.getCompoundKeyHash();
            CompositionLocalMap frameContentLocalMap =
                    composer.getCurrentCompositionLocalMap();
            Modifier frameContentModifier =
                    ComposedModifierKt.materializeModifier(composer, scanBorderModifier);
            // Frame content group, closed by the first endNode(), right after the scan line block.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(overlayConstructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(overlayMeasureUpdate, frameContentMeasure,
                    composer);
            runtime.Updater.set(overlayLocalsUpdate, frameContentLocalMap,
                    composer);
            if (composer.getInserting()
                    || !Intrinsics.areEqual(composer.rememberedValue(), frameContentKey)) {
                composer.updateRememberedValue(frameContentKey);
                composer.apply(frameContentKey, overlayKeyUpdate);
            }
            runtime.Updater.set(overlayModifierUpdate, frameContentModifier,
                    composer);
            // Each startReplaceGroup(...) in this branch is closed by the endReplaceGroup() that follows its if, whether or
            // not the if body ran. Keep that pair around any block that is drawn conditionally.
            composer.startReplaceGroup(-1092736428);
            if (cameraStarted && message == null) {
                // frameSize goes in as frameWidth and scanLineWidth as lineWidth. With frameSize
                // 250 the line travels between 12 and 226.
                ScanLineAnimation(layout.frameSize, layout.scanLineWidth, composer, 0);
            }
            // Runs whether or not the scan line was drawn, which keeps the group balanced.
            composer.endReplaceGroup();
            // Closes the bordered frame. The loading and message panels below are therefore
            // siblings of the frame inside the centred box, not children of it.
            composer.endNode();
            composer.startReplaceGroup(-1267058066);
            if (!cameraStarted && message == null) {
                long loadingContainer =
                        app.graphics.ColorKt.withAlpha(0.62F, baseColor);
                // Its content is the fixed ComposableLambdas.cameraStartingView, in a panel with
                // corners rounded by 16.
                SurfaceKt.Surface(
                        null, shape.RoundedCornerShapeKt.roundedCornerShape(16), loadingContainer,
                        0L, 0.0F, 0.0F, null,
                        (Function2) ComposableLambdas.cameraStartingView,
                        composer, 12583296, 121
                );
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1267036035);
            // Independent of cameraStarted, so a message replaces both the scan line and the loading
            // panel.
            if (message != null) {
                long panelContainer =
                        app.graphics.ColorKt.withAlpha(0.72F, baseColor);
                // The message panel's content is built from message and onRetry.
                // rememberComposableLambda keeps it under a fixed key, so only its block changes
                // between passes.
                SurfaceKt.Surface(
                        null, shape.RoundedCornerShapeKt.roundedCornerShape(16), panelContainer,
                        0L, 0.0F, 0.0F, null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-64120780, true,
                                new ScreenContentWrapper(message, onRetry, 0),
                                composer, 54),
                        composer, 12583296, 121
                );
            }
            composer.endReplaceGroup();
            // Closes the centred frame box after all three optional blocks.
            composer.endNode();
            long footerContainer =
                    app.graphics.ColorKt.withAlpha(0.55F, baseColor);
            // Footer band across the full width, built from layout, onEnterCode, onClose and the
            // int 1.
            SurfaceKt.Surface(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(scanModifier, 1.0F),
                    null, footerContainer, 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-423014155, true,
                            new ComposableLambdas(layout, onEnterCode, onClose, 1), composer, 54),
                    composer, 12583302, 122
            );
            // Closes the outer column, the last of the three nested nodes.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda re-runs the overlay with all six arguments and the original
            // changedFlags.
            scope.updateScope(new ScreenContentWrapper(
                    cameraStarted, message, onRetry, onEnterCode, onClose,
                    layout, changedFlags));
        }
    }

    /**
     * Draws a bar lineWidth wide and 2 high that slides down the frame and back without end. Slots
     * are frameWidth 2/4 and lineWidth 16/32. Matching 0x13 against 18 skips the body only when
     * both are unchanged, bit 0 is clear and the composer allows skipping.
     */
    public static final void ScanLineAnimation(
            float frameWidth,
            float lineWidth,
            Composer composer,
            int changedFlags
    ) {
        composer.startRestartGroup(916571342);
        int flags = changedFlags;
        if ((changedFlags & 6) == 0) {
            flags |= composer.changed(frameWidth) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changed(lineWidth) ? 32 : 16;
        }
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The line starts 12 from the top and stops 24 short of frameWidth. The end is raised
            // to the start when the frame is too small. For example, frameWidth 200 runs from 12
            // to 176, while frameWidth 30 gives a far offset of 6, so both ends are 12 and the
            // line stays still.
            float startOffset =
                    (float) 0xC;
            float farOffset = frameWidth - ((float) 0x18);
            float endOffset = startOffset;
            if (farOffset >= startOffset) {
                endOffset = farOffset;
            }
            String lineTransitionLabel =
                    "scannerLine";
            // The transition is remembered under this label, so it keeps running across passes
            // instead of restarting.
            InfiniteTransition lineTransition =
                    InfiniteTransitionKt.rememberInfiniteTransition(lineTransitionLabel, composer, 0, 0);
            // A 1500 ms linear tween in Reverse mode: start to end in 1500 ms, then back, so a
            // full cycle takes 3000 ms.
            InfiniteRepeatableSpec lineOffsetSpec =
                    InfiniteRepeatableKt.infiniteRepeatable(AnimationSpecKt.tween(1500, 0, EasingKt.getLinearEasing()), RepeatMode.Reverse);
            String lineOffsetLabel =
                    "scannerLineOffset";
            // getValue reads the animated state during composition, so each animation frame
            // recomposes this function with a new offset.
            float lineOffset = ((Number) InfiniteTransitionKt.animateFloat(lineTransition, startOffset,
                    endOffset, lineOffsetSpec, lineOffsetLabel, composer,
                    28680, 0).getValue()).floatValue();
            // Shifts the bar down only. x stays 0, and the parent's top-centre alignment centres
            // the bar across the frame.
            Modifier offsetLineModifier =
                    OffsetKt.offset(Modifier.Companion, 0.0F, lineOffset);
            Modifier sizedLineModifier =
                    app.layout.SizeKt.width(offsetLineModifier, lineWidth);
            // Thickness 2 is also used as the corner radius, so the bar's ends are fully rounded.
            float lineThicknessFloat =
                    (float) 0x2;
            sizedLineModifier =
                    app.layout.SizeKt.height(sizedLineModifier, lineThicknessFloat);
            // Line colour as a packed ARGB long.
            long lineColor =
                    ColorKt.Color(4293059298L);
            RoundedCornerShape lineShape =
                    RoundedCornerShapeKt.roundedCornerShape(lineThicknessFloat);
            sizedLineModifier =
                    BackgroundKt.background(sizedLineModifier, lineColor, lineShape);
            // An empty Box, so the bar is nothing but its sized and filled modifier.
            BoxKt.Box(sizedLineModifier, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps both sizes and the original changedFlags.
            scope.updateScope(new DimensionContentWrapper(
                    frameWidth, lineWidth, changedFlags));
        }
    }

    /**
     * Top-level scanner screen. It builds a ScannerLayoutSpec from the screen size and shows
     * BarcodeScannerView with ScannerOverlay while cameraEnabled is true, and PermissionPrompt
     * otherwise. It adds a dialog whenever manualEntryVisible is true. Slots are hasCameraPermission 2/4,
     * onClose 16/32 and onResult 128/256.
     */
    public static final void ScannerScreen(
            boolean hasCameraPermission,
            Function0 onClose,
            Function1 onResult,
            Composer composer,
            int changedFlags
    ) {
        // Opens the restart group closed by endRestartGroup at the very end, on both paths.
        composer.startRestartGroup(-1959712639);
        int flags = changedFlags;
        if ((changedFlags & 6) == 0) {
            flags |= composer.changed(hasCameraPermission) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changedInstance(onClose) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= composer.changedInstance(onResult) ? 256 : 128;
        }
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Outer group around the layout block. It is closed by the second of the two
            // endReplaceGroup calls that follow the block.
            composer.startReplaceGroup(-1371396093);
            // Screen size comes from the Configuration and density from the composition. A change
            // to either is checked just below.
            Configuration configuration =
                    (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            Density density =
                    (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            int screenWidthDp =
                    configuration.screenWidthDp;
            int screenHeightDp =
                    configuration.screenHeightDp;
            composer.startReplaceGroup(-959716714);
            // All three changed calls run on each pass because | does not short-circuit, which
            // keeps their slots in step.
            boolean layoutChanged = composer.changed(screenWidthDp)
                    | composer.changed(screenHeightDp)
                    | composer.changed(density);
            Object layoutObj = composer.rememberedValue();
            // Read once here and reused by every remember block below.
            Object emptyMarker =
                    Composer.Companion.getEmpty();
            if (layoutChanged || layoutObj == emptyMarker) {
                // Both sides are converted with the same density, so the smaller one is the
                // shorter side. For example, a 392 by 850 dp screen gives 62% of 392, about 243
                // dp, which is inside the bounds. A 300 by 640 screen gives 186, which is raised
                // to 200.
                float shortestSide =
                        Math.min(DensityKt.toPx(density, configuration.screenWidthDp),
                                DensityKt.toPx(density, configuration.screenHeightDp));
                // Frame is 62% of the shorter side, kept between 200 and 300 dp.
                float frameSize =
                        DensityKt.toDp(density, RangesKt.coerceIn(shortestSide * 0.62F,
                                DensityKt.toPx(density, 200), DensityKt.toPx(density, 300)));
                int widthDp = configuration.screenWidthDp;
                // A screen counts as compact when it is narrower than 360 or shorter than 640.
                boolean compactScreen =
                        widthDp < 360
                                || configuration.screenHeightDp < 640;
                // Gives 42 on compact screens, 44 for widths 360 to 410 and 48 from 411 up. For
                // example, 392 by 850 gives 44, 412 by 915 gives 48, and 400 by 600 gives 42
                // because its height makes it compact.
                int actionButtonHeight = compactScreen
                        ? 42
                        : (360 <= widthDp && widthDp < 411) ? 44 : 48;
                // Compact screens take 16, 16 and 10 where others take 24, 20 and 14. The fourth
                // argument is 84% of the frame, so a 243 frame gives about 204.
                layoutObj = new ScannerLayoutSpec(
                        compactScreen ? (float) 16 : 24,
                        compactScreen ? 16 : 20,
                        frameSize, frameSize * 0.84F,
                        compactScreen ? (float) 10 : 14, actionButtonHeight);
                composer.updateRememberedValue(layoutObj);
            }
            ScannerLayoutSpec layout = (ScannerLayoutSpec) layoutObj;
            composer.endReplaceGroup();
            // Closes the outer group opened before the Configuration read.
            composer.endReplaceGroup();
            // No inputs, so no key ever resets the saved value. It survives recreation through
            // saved state.
            Object[] cameraEnabledInputs = new Object[0];
            composer.startReplaceGroup(1196662353);
            // 4 is the value set above when the check on hasCameraPermission returned true. Only then
            // is a new CameraStartTimeout built over the stored one.
            boolean hasCameraPermissionChanged =
                    (flags & 0xE) == 4;
            Object factoryObj = composer.rememberedValue();
            if (hasCameraPermissionChanged || factoryObj == emptyMarker) {
                // rememberSaveable calls this factory only when no value is stored or restored. A
                // later hasCameraPermission change therefore rebuilds the factory but leaves the
                // current cameraEnabled as it is.
                factoryObj = new CameraStartTimeout(hasCameraPermission);
                composer.updateRememberedValue(factoryObj);
            }
            Function0 factory = (Function0) factoryObj;
            composer.endReplaceGroup();
            MutableState cameraEnabled =
                    (MutableState) RememberSaveableKt.rememberSaveable(
                            cameraEnabledInputs, factory,
                            composer, 0);
            Object[] cameraStartedInputs = new Object[0];
            composer.startReplaceGroup(1196664994);
            Object cameraStartedFactoryObj = composer.rememberedValue();
            if (cameraStartedFactoryObj == emptyMarker) {
                // Like the providers below, this is built once because nothing is compared, and
                // each provider gets its own int. rememberSaveable uses it only for the first
                // value.
                cameraStartedFactoryObj = new DefaultValueProvider(5);
                composer.updateRememberedValue(cameraStartedFactoryObj);
            }
            Function0 cameraStartedFactory =
                    (Function0) cameraStartedFactoryObj;
            composer.endReplaceGroup();
            MutableState cameraStarted =
                    (MutableState) RememberSaveableKt.rememberSaveable(
                            cameraStartedInputs, cameraStartedFactory,
                            composer, 0);
            Object[] cameraErrorInputs = new Object[0];
            composer.startReplaceGroup(1196667114);
            Object cameraErrorFactoryObj = composer.rememberedValue();
            if (cameraErrorFactoryObj == emptyMarker) {
                cameraErrorFactoryObj = new DefaultValueProvider(0);
                composer.updateRememberedValue(cameraErrorFactoryObj);
            }
            Function0 cameraErrorFactory =
                    (Function0) cameraErrorFactoryObj;
            composer.endReplaceGroup();
            MutableState cameraError =
                    (MutableState) RememberSaveableKt.rememberSaveable(
                            cameraErrorInputs, cameraErrorFactory,
                            composer, 0);
            Object[] manualEntryVisibleInputs = new Object[0];
            composer.startReplaceGroup(1196669602);
            Object manualEntryVisibleFactoryObj = composer.rememberedValue();
            if (manualEntryVisibleFactoryObj == emptyMarker) {
                manualEntryVisibleFactoryObj = new DefaultValueProvider(1);
                composer.updateRememberedValue(manualEntryVisibleFactoryObj);
            }
            Function0 manualEntryVisibleFactory =
                    (Function0) manualEntryVisibleFactoryObj;
            composer.endReplaceGroup();
            MutableState manualEntryVisible =
                    (MutableState) RememberSaveableKt.rememberSaveable(
                            manualEntryVisibleInputs, manualEntryVisibleFactory,
                            composer, 0);
            Object[] typedCodeInputs = new Object[0];
            composer.startReplaceGroup(1196671679);
            Object typedCodeFactoryObj = composer.rememberedValue();
            if (typedCodeFactoryObj == emptyMarker) {
                typedCodeFactoryObj = new DefaultValueProvider(2);
                composer.updateRememberedValue(typedCodeFactoryObj);
            }
            Function0 typedCodeFactory =
                    (Function0) typedCodeFactoryObj;
            composer.endReplaceGroup();
            MutableState typedCode =
                    (MutableState) RememberSaveableKt.rememberSaveable(
                            typedCodeInputs, typedCodeFactory,
                            composer, 0);
            Object[] codeErrorInputs = new Object[0];
            composer.startReplaceGroup(1196673834);
            Object codeErrorFactoryObj = composer.rememberedValue();
            if (codeErrorFactoryObj == emptyMarker) {
                codeErrorFactoryObj = new DefaultValueProvider(3);
                composer.updateRememberedValue(codeErrorFactoryObj);
            }
            Function0 codeErrorFactory =
                    (Function0) codeErrorFactoryObj;
            composer.endReplaceGroup();
            MutableState codeError =
                    (MutableState) RememberSaveableKt.rememberSaveable(
                            codeErrorInputs, codeErrorFactory,
                            composer, 0);
            Object[] retryCountInputs = new Object[0];
            composer.startReplaceGroup(1196676254);
            Object retryCountFactoryObj = composer.rememberedValue();
            if (retryCountFactoryObj == emptyMarker) {
                retryCountFactoryObj = new DefaultValueProvider(4);
                composer.updateRememberedValue(retryCountFactoryObj);
            }
            Function0 retryCountFactory =
                    (Function0) retryCountFactoryObj;
            composer.endReplaceGroup();
            MutableState retryCount =
                    (MutableState) RememberSaveableKt.rememberSaveable(
                            retryCountInputs, retryCountFactory,
                            composer, 0);
            ActivityResultContracts.RequestPermission permissionContract =
                    new ActivityResultContracts.RequestPermission();
            composer.startReplaceGroup(1196681052);
            // Only these four states feed ResetOnToggleHandler, so a change to any of them
            // rebuilds it. manualEntryVisible and codeError do not.
            boolean resetInputsChanged = composer.changed(cameraEnabled)
                    | composer.changed(cameraStarted)
                    | composer.changed(cameraError)
                    | composer.changed(retryCount);
            Object resetFactoryObj = composer.rememberedValue();
            if (resetInputsChanged || resetFactoryObj == emptyMarker) {
                resetFactoryObj = new ResetOnToggleHandler(
                        cameraEnabled, cameraStarted, cameraError, retryCount);
                composer.updateRememberedValue(resetFactoryObj);
            }
            // Used as the launcher's result callback. It is built from cameraEnabled,
            // cameraStarted, cameraError and retryCount.
            Function1 onPermissionResult =
                    (Function1) resetFactoryObj;
            composer.endReplaceGroup();
            // The launcher is registered once and kept, and it runs the latest onPermissionResult
            // it was given.
            ManagedActivityResultLauncher permissionLauncher =
                    ActivityResultRegistryKt.rememberLauncherForActivityResult(permissionContract, onPermissionResult, composer, 0);
            // cameraEnabled and retryCount are the LaunchedEffect keys. A flip of cameraEnabled or
            // a new retryCount cancels the running effect and starts it again.
            Boolean restartKey = (Boolean) cameraEnabled.getValue();
            // getClass throws if the state holds null, before the value is used as a key.
            restartKey.getClass();
            int restartRetries =
                    ((Number) retryCount.getValue()).intValue();
            composer.startReplaceGroup(1196688480);
            // A change to cameraStarted or cameraError only rebuilds the effect block. They are
            // not keys, so such a change does not restart a running effect.
            boolean timeoutChanged =
                    composer.changed(cameraEnabled)
                            | composer.changed(cameraStarted)
                            | composer.changed(cameraError);
            Object timeoutFactoryObj = composer.rememberedValue();
            if (timeoutChanged || timeoutFactoryObj == emptyMarker) {
                timeoutFactoryObj = new CameraStartTimeoutEffect(
                        cameraEnabled, cameraStarted, cameraError, null);
                composer.updateRememberedValue(timeoutFactoryObj);
            }
            Function2 cameraTimeout =
                    (Function2) timeoutFactoryObj;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(
                    restartKey, restartRetries, cameraTimeout, composer, 0);
            Modifier scannerBackgroundModifier =
                    SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // Black full-screen background behind the scanner or the prompt.
            Modifier backgroundModifier =
                    BackgroundKt.background(
                            scannerBackgroundModifier, Colors.Black,
                            RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(
                    Alignment.Companion.getTopStart(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap =
                    composer.getCurrentCompositionLocalMap();
            Modifier backgroundContentModifier =
                    ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            Function0 boxConstructor =
                    ComposeUiNode.Companion.getConstructor();
            // Opens the box node that the endNode after the if/else closes. Both branches emit
            // into it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasure, composer);
            runtime.Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocalMap, composer);
            Function2 boxKeyHashUpdate =
                    ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting()
                    || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(boxKeyHash);
                composer.apply(boxKeyHash, boxKeyHashUpdate);
            }
            runtime.Updater.set(ComposeUiNode.Companion.getSetModifier(),
                    backgroundContentModifier, composer);
            if ((Boolean) cameraEnabled.getValue()) {
                // Each branch has its own replace-group key, so switching branches drops the other
                // branch's content and its remembered values.
                composer.startReplaceGroup(2074618058);
                // The current retryCount value is handed to startMovableGroup before the scanner view and the
                // card are emitted inside it.
                int retryCountKey = ((Number) retryCount.getValue()).intValue();
                composer.startMovableGroup(1036754474, retryCountKey);
                composer.startReplaceGroup(1036758528);
                // Rebuilt only when the cameraStarted state object changes. The setter is what
                // BarcodeScannerView gets as onCameraReady.
                boolean onCameraReadyChanged = composer.changed(cameraStarted);
                Object onCameraReadyObj = composer.rememberedValue();
                if (onCameraReadyChanged || onCameraReadyObj == emptyMarker) {
                    onCameraReadyObj = new BooleanStateSetter(
                            cameraStarted, 0);
                    composer.updateRememberedValue(onCameraReadyObj);
                }
                Function0 onCameraReady =
                        (Function0) onCameraReadyObj;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1036760610);
                // The handler built from cameraError and cameraStarted becomes
                // BarcodeScannerView's onError.
                boolean onErrorChanged = composer.changed(cameraError)
                        | composer.changed(cameraStarted);
                Object onErrorObj = composer.rememberedValue();
                if (onErrorChanged || onErrorObj == emptyMarker) {
                    onErrorObj = new ErrorStateHandler(
                            cameraError, cameraStarted, 0);
                    composer.updateRememberedValue(onErrorObj);
                }
                Function1 onError =
                        (Function1) onErrorObj;
                composer.endReplaceGroup();
                // (flags >> 6) & 0xE moves onResult's slot down to BarcodeScannerView's first
                // slot: 256 becomes 4 and 128 becomes 2. onCameraReady and onError go in with empty
                // slots, so BarcodeScannerView checks them itself.
                BarcodeScannerView(
                        onResult, onCameraReady, onError,
                        composer, (flags >> 6) & 0xE);
                // Closes the movable group. When retryCount differs from the last pass, the key no
                // longer matches, so the old BarcodeScannerView leaves composition. Its remembered
                // executor and scanner are dropped, its DisposableEffect is disposed, and a fresh
                // view is built.
                composer.endMovableGroup();
                // Reading both values here makes this screen recompose when either changes. The
                // overlay receives plain values, not the states.
                boolean cameraStartedValue =
                        (Boolean) cameraStarted.getValue();
                String errorMessage =
                        (String) cameraError.getValue();
                composer.startReplaceGroup(1036770323);
                // The retry handler holds retryCount, the key of the movable group above, together
                // with cameraError and cameraStarted.
                boolean retryStateChanged =
                        composer.changed(cameraError)
                                | composer.changed(cameraStarted)
                                | composer.changed(retryCount);
                Object retryObj = composer.rememberedValue();
                if (retryStateChanged || retryObj == emptyMarker) {
                    retryObj = new ComposableLambdaHolder(
                            cameraError, cameraStarted, retryCount,
                            0);
                    composer.updateRememberedValue(retryObj);
                }
                Function0 onRetry =
                        (Function0) retryObj;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1036775746);
                // Rebuilt only when the manualEntryVisible state object changes.
                boolean showManualEntryChanged =
                        composer.changed(manualEntryVisible);
                Object showManualEntryObj =
                        composer.rememberedValue();
                if (showManualEntryChanged
                        || showManualEntryObj == emptyMarker) {
                    // This setter for manualEntryVisible is what the overlay receives as
                    // onEnterCode.
                    showManualEntryObj = new BooleanStateSetter(
                            manualEntryVisible, 1);
                    composer.updateRememberedValue(showManualEntryObj);
                }
                Function0 showManualEntry =
                        (Function0) showManualEntryObj;
                composer.endReplaceGroup();
                // (flags << 9) & 0xE000 moves this screen's onClose slot onto ScannerOverlay's
                // fifth slot: 32 becomes 16384 and 16 becomes 8192. All other slots go in empty.
                ScannerOverlay(
                        cameraStartedValue, errorMessage, onRetry,
                        showManualEntry, onClose, layout, composer,
                        (flags << 9) & 0xE000);
                composer.endReplaceGroup();
            } else {
                // Branch shown while cameraEnabled is false.
                composer.startReplaceGroup(2075414913);
                composer.startReplaceGroup(1036781921);
                boolean requestPermissionChanged =
                        composer.changedInstance(permissionLauncher);
                Object launchActionObj = composer.rememberedValue();
                if (requestPermissionChanged
                        || launchActionObj == emptyMarker) {
                    // Wraps the permission launcher and becomes the prompt's onGrant. It is
                    // rebuilt only when a different launcher instance appears.
                    launchActionObj = new LaunchCallback(
                            permissionLauncher, 0);
                    composer.updateRememberedValue(launchActionObj);
                }
                Function0 requestPermission =
                        (Function0) launchActionObj;
                composer.endReplaceGroup();
                // onClose sits in bits 4-5 here, and so does PermissionPrompt's second slot, so flags &
                // 0x70 forwards it with no shift. The first and third slots go in empty.
                PermissionPrompt(
                        requestPermission, onClose, layout,
                        composer, flags & 0x70);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Emitted after the endNode() that ends the box group, so the dialog is outside that
            // box. Both LaunchCallback and the scanner branch leave manualEntryVisible to
            // their own handlers.
            if ((Boolean) manualEntryVisible.getValue()) {
                // This group wraps only the remember block for the dismiss handler and closes
                // before the dialog is emitted.
                composer.startReplaceGroup(1196735399);
                boolean actionHandlerChanged =
                        composer.changed(manualEntryVisible)
                                | composer.changed(codeError);
                Object actionHandlerObj = composer.rememberedValue();
                if (actionHandlerChanged
                        || actionHandlerObj == emptyMarker) {
                    // Dismiss handler built from manualEntryVisible and codeError.
                    actionHandlerObj = new DismissDialogAction(
                            manualEntryVisible, codeError, 0);
                    composer.updateRememberedValue(actionHandlerObj);
                }
                Function0 onDismiss =
                        (Function0) actionHandlerObj;
                composer.endReplaceGroup();
                // onResult reaches the dialog only through the ComposableLambdas block built from
                // typedCode, codeError and the int 2. The other content slots get
                // TransferScreenLambda over manualEntryVisible and codeError, the fixed
                // roomCodePrompt, and TransferScreenLambda over typedCode and codeError.
                AlertDialogKt.AlertDialog(
                        onDismiss,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1394075954, true,
                                new ComposableLambdas(
                                        typedCode, codeError,
                                        onResult, 2),
                                composer, 54),
                        null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-532242352, true,
                                new TransferScreenLambda(
                                        manualEntryVisible, codeError, 0),
                                composer, 54),
                        null,
                        (Function2) ComposableLambdas.roomCodePrompt,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(760508051, true,
                                new TransferScreenLambda(
                                        typedCode, codeError, 1),
                                composer, 54),
                        null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1772592, 0, 16276
                );
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps hasCameraPermission, both callbacks and the original
            // changedFlags.
            scope.updateScope(new ScannerScreenRecomposer(
                    hasCameraPermission,
                    onClose,
                    onResult,
                    changedFlags
            ));
        }
    }
}

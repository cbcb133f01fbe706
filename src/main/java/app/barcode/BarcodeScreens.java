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
     * Hosts the camera preview and scanner. The executor, the scanner and the enabled state are
     * each built only when the value read back from their slot equals emptyMarker. On every later
     * pass the stored object is reused.
     */
    public static final void BarcodeScannerView(
            Function1 onResult,
            Function0 onClose,
            Function1 onError,
            Composer composer,
            int changedFlags
    ) {
        Intrinsics.checkNotNullParameter(onResult, "onResult");
        composer.startRestartGroup(1866236451);
        int flags = changedFlags;
        // Each parameter owns a slot in the flags: onResult bits 1-2 (2 or 4), onClose bits 4-5
        // (16 or 32), onError bits 7-8 (128 or 256). A slot the caller already filled is kept. An
        // empty slot is filled from the check on that argument, with the higher value when the
        // check returns true.
        if ((changedFlags & 6) == 0) {
            flags |= composer.changedInstance(onResult) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changedInstance(onClose) ? 32 : 16;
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
            Object emptyMarker = Composer.Companion.getEmpty();
            androidx.lifecycle.LifecycleOwner lifecycleOwner =
                    (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            composer.startReplaceGroup(11187998);
            Object stateObj = composer.rememberedValue();
            if (stateObj == emptyMarker) {
                stateObj = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(stateObj);
            }
            MutableState cameraEnabledState = (MutableState) stateObj;
            composer.endReplaceGroup();
            composer.startReplaceGroup(11190732);
            Object executorObj = composer.rememberedValue();
            if (executorObj == emptyMarker) {
                // A single-thread executor runs the tasks it receives one after another, never two
                // at once. Keeping it in the slot means later passes hand the same thread to the
                // handlers below.
                executorObj = Executors.newSingleThreadExecutor();
                composer.updateRememberedValue(executorObj);
            }
            ExecutorService cameraExecutor =
                    (ExecutorService) executorObj;
            composer.endReplaceGroup();
            composer.startReplaceGroup(11192868);
            Object scannerObj = composer.rememberedValue();
            if (scannerObj == emptyMarker) {
                // Reached only while the slot is empty, so a scanner already stored is never
                // replaced by a later pass.
                BarcodeScanner scanner = BarcodeScanning.getClient();
                composer.updateRememberedValue(scanner);
                scannerObj = scanner;
            }
            BarcodeScanner barcodeScanner = (BarcodeScanner) scannerObj;
            composer.endReplaceGroup();
            Intrinsics.checkNotNull(barcodeScanner);
            kotlin.Unit cameraStarterKey = kotlin.Unit.INSTANCE;
            composer.startReplaceGroup(11195139);
            // The non-short-circuit | makes both checks run on every pass. With || the second
            // check would be skipped whenever the first returned true.
            boolean startChanged = composer.changedInstance(cameraExecutor)
                    | composer.changedInstance(barcodeScanner);
            Object startAction = composer.rememberedValue();
            if (startChanged || startAction == emptyMarker) {
                startAction = new ChatActionHandler(
                        cameraExecutor, 1, barcodeScanner);
                composer.updateRememberedValue(startAction);
            }
            Function1 startFactory = (Function1) startAction;
            composer.endReplaceGroup();
            EffectsKt.DisposableEffect(cameraStarterKey, startFactory, composer, 6);
            composer.startReplaceGroup(11202066);
            // 32, 4 and 256 are the values set above when the checks on onClose, onResult and
            // onError returned true. So a changed callback forces a new CameraSetupHandler, just
            // as a changed executor, scanner or lifecycle owner does.
            boolean setupChanged = composer.changedInstance(cameraExecutor) | (flags & 0x70) == 32
                    | composer.changedInstance(barcodeScanner) | (flags & 0xE) == 4
                    | composer.changedInstance(lifecycleOwner)
                    | ((flags & 0x380) == 256);
            Object setupFactory = composer.rememberedValue();
            if (setupChanged || setupFactory == emptyMarker) {
                setupFactory = new CameraSetupHandler(
                        lifecycleOwner, onError, cameraExecutor, onClose, barcodeScanner,
                        onResult, cameraEnabledState);
                composer.updateRememberedValue(setupFactory);
            }
            Function1 updateBlock = (Function1) setupFactory;
            composer.endReplaceGroup();
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(
                    updateBlock, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, composer, 48, 4);
        }
        // The wrapper keeps the caller's changedFlags, not the computed flags, so a rerun starts
        // again from what the caller passed.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableWrapper(
                    onResult, onClose, onError, changedFlags));
        }
    }

    /**
     * Shown by ScannerScreen while cameraEnabled is false. Slots are onBackClick 2/4, onHelpClick
     * 16/32 and layout 128/256. Unlike the callbacks, layout is checked with changed, not changedInstance.
     */
    public static final void PermissionPrompt(
            Function0 onBackClick,
            Function0 onHelpClick,
            ScannerLayoutSpec layout,
            Composer composer,
            int changedFlags
    ) {
        composer.startRestartGroup(1816584688);
        int helpFlags = changedFlags;
        if ((changedFlags & 6) == 0) {
            helpFlags |= composer.changedInstance(onBackClick) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            helpFlags |= composer.changedInstance(onHelpClick) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            helpFlags |= composer.changed(layout) ? 256 : 128;
        }
        // Same skip test as in BarcodeScannerView: 146 is 2 + 16 + 128, and bit 0 must be clear.
        if ((helpFlags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion barcodeModifier =
                    Modifier.Companion;
            Modifier headerModifier =
                    PaddingKt.padding(
                            SizeKt.fillMaxSize(Modifier.Companion, 1.0F), layout.outerPadding);
            MeasurePolicy measurePolicy =
                    ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(),
                            composer, 54);
            int compositionKey = composer.getCompoundKeyHash();
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier composedModifier =
                    ComposedModifierKt.materializeModifier(composer, headerModifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // This group is closed by the endNode() at the end of the branch. Everything emitted for
            // the card has to stay between the two.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy, composer);
            runtime.Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), density, composer);
            Function2 keyUpdate =
                    ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionKey)) {
                composer.updateRememberedValue(compositionKey);
                composer.apply(compositionKey, keyUpdate);
            }
            Function2 modifierUpdate =
                    ComposeUiNode.Companion.getSetModifier();
            runtime.Updater.set(modifierUpdate, composedModifier, composer);
            long cardContainer =
                    ColorKt.Color(4279505940L);
            RoundedCornerShape cardShape =
                    RoundedCornerShapeKt.roundedCornerShape(20);
            SurfaceKt.Surface(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(barcodeModifier, 1.0F),
                    cardShape, cardContainer, 0L, 2, 0.0F,
                    null, (Function2) ComposableLambdaKt.rememberComposableLambda(-948391105, true,
                            new ComposableLambdas(layout, onBackClick, onHelpClick, 0), composer, 54),
                    composer, 12607878, 104
            );
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableWrapper(
                    onBackClick, onHelpClick, layout, changedFlags));
        }
    }

    /**
     * Overlay drawn over the camera preview. At most one of the three centre blocks is drawn. The
     * scan line appears when hasError is true and message is null. The loading panel appears when
     * hasError is false and message is null. The message panel appears whenever message is
     * non-null.
     */
    public static final void ScannerOverlay(
            boolean hasError,
            String message,
            Function0 onRetry,
            Function0 onScanAgain,
            Function0 onClose,
            ScannerLayoutSpec layout,
            Composer composer,
            int changedFlags
    ) {
        composer.startRestartGroup(792738173);
        int resultFlags = changedFlags;
        // Six slots, each three bits apart: 2/4, 16/32, 128/256, 1024/2048, 8192/16384 and
        // 65536/131072, in parameter order.
        if ((changedFlags & 6) == 0) {
            resultFlags |= composer.changed(hasError) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            resultFlags |= composer.changed(message) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            resultFlags |= composer.changedInstance(onRetry) ? 256 : 128;
        }
        if ((changedFlags & 0xC00) == 0) {
            resultFlags |= composer.changedInstance(onScanAgain) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            resultFlags |= composer.changedInstance(onClose) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            resultFlags |= composer.changed(layout) ? 131072 : 65536;
        }
        // 0x12493 is bit 0 plus the low bit of all six slots. 74898 is 2 + 16 + 128 + 1024 + 8192
        // + 65536, so every slot must hold its low value.
        if ((resultFlags & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion scanModifier =
                    Modifier.Companion;
            Modifier resultModifier =
                    SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            MeasurePolicy overlayMeasure =
                    ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                            composer, 0);
            int overlayKey = composer.getCompoundKeyHash();
            CompositionLocalMap overlayDensity =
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
            Function2 overlayDensityUpdate =
                    ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            runtime.Updater.set(overlayDensityUpdate, overlayDensity, composer);
            Function2 overlayKeyUpdate =
                    ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), overlayKey)) {
                composer.updateRememberedValue(overlayKey);
                composer.apply(overlayKey, overlayKeyUpdate);
            }
            Function2 overlayModifierUpdate =
                    ComposeUiNode.Companion.getSetModifier();
            runtime.Updater.set(overlayModifierUpdate, overlayBaseModifier, composer);
            long baseColor = Colors.Black;
            long scrim =
                    app.graphics.ColorKt.withAlpha(0.55F, baseColor);
            SurfaceKt.Surface(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(scanModifier, 1.0F),
                    null, scrim, 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdas.scanQrButton,
                    composer, 12583302, 122
            );
            Modifier scannerModifier =
                    SizeKt.fillMaxWidth(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 1.0F);
            MeasurePolicy frameMeasure =
                    BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int frameKey = composer.getCompoundKeyHash();
            CompositionLocalMap frameDensity =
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
            runtime.Updater.set(overlayDensityUpdate, frameDensity, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), frameKey)) {
                composer.updateRememberedValue(frameKey);
                composer.apply(frameKey, overlayKeyUpdate);
            }
            runtime.Updater.set(overlayModifierUpdate, frameBaseModifier, composer);
            Modifier scanFrameModifier =
                    app.layout.SizeKt.size(scanModifier, layout.frameSize);
            long scanBorder =
                    ColorKt.Color(4292467161L);
            RoundedCornerShape scanFrameShape =
                    RoundedCornerShapeKt.roundedCornerShape(20);
            Modifier scanBorderModifier =
                    BorderKt.border(scanFrameModifier, 2, scanBorder, scanFrameShape);
            MeasurePolicy frameContentMeasure =
                    BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            int frameContentKey = composer.getCompoundKeyHash();
            CompositionLocalMap frameContentDensity =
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
            runtime.Updater.set(overlayDensityUpdate, frameContentDensity,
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
            if (hasError && message == null) {
                // frameSize goes in as the width and scanLineWidth as the height. With frameSize
                // 250 the line travels between 12 and 226.
                ScanLineAnimation(layout.frameSize, layout.scanLineWidth, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.startReplaceGroup(-1267058066);
            if (!hasError && message == null) {
                long cameraCircleContainer =
                        app.graphics.ColorKt.withAlpha(0.62F, baseColor);
                SurfaceKt.Surface(
                        null, shape.RoundedCornerShapeKt.roundedCornerShape(16), cameraCircleContainer,
                        0L, 0.0F, 0.0F, null,
                        (Function2) ComposableLambdas.cameraStartingView,
                        composer, 12583296, 121
                );
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1267036035);
            // Independent of hasError, so a message replaces both the scan line and the loading
            // panel.
            if (message != null) {
                long panelContainer =
                        app.graphics.ColorKt.withAlpha(0.72F, baseColor);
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
            composer.endNode();
            long overflowContainer =
                    app.graphics.ColorKt.withAlpha(0.55F, baseColor);
            SurfaceKt.Surface(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(scanModifier, 1.0F),
                    null, overflowContainer, 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-423014155, true,
                            new ComposableLambdas(layout, onScanAgain, onClose, 1), composer, 54),
                    composer, 12583302, 122
            );
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentWrapper(
                    hasError, message, onRetry, onScanAgain, onClose,
                    layout, changedFlags));
        }
    }

    /**
     * Animates a line offset from 12 toward frameWidth - 24, keeping 12 clear at each side. The
     * end is raised to 12 when frameWidth is below 36, so a frame that small gets a line that
     * never moves. Example: frameWidth 250 gives offsets 12 to 226.
     */
    public static final void ScanLineAnimation(
            float frameWidth,
            float frameHeight,
            Composer composer,
            int changedFlags
    ) {
        composer.startRestartGroup(916571342);
        int flags = changedFlags;
        if ((changedFlags & 6) == 0) {
            flags |= composer.changed(frameWidth) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.changed(frameHeight) ? 32 : 16;
        }
        // 0x13 is bit 0 plus the low bit of both slots, and 18 is 2 + 16.
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float maxMargin =
                    (float) 0xC;
            // Width minus both 12 margins, e.g. 250 - 24 = 226.
            float minMargin = frameWidth - ((float) 0x18);
            float endMargin = maxMargin;
            if (minMargin >= maxMargin) {
                endMargin = minMargin;
            }
            String lineTransitionLabel =
                    "scannerLine";
            InfiniteTransition lineTransition =
                    InfiniteTransitionKt.rememberInfiniteTransition(lineTransitionLabel, composer, 0, 0);
            InfiniteRepeatableSpec lineOffsetSpec =
                    InfiniteRepeatableKt.infiniteRepeatable(AnimationSpecKt.tween(1500, 0, EasingKt.getLinearEasing()), RepeatMode.Reverse);
            String lineOffsetLabel =
                    "scannerLineOffset";
            float lineOffset = ((Number) InfiniteTransitionKt.animateFloat(lineTransition, maxMargin,
                    endMargin, lineOffsetSpec, lineOffsetLabel, composer,
                    28680, 0).getValue()).floatValue();
            Modifier offsetLineModifier =
                    OffsetKt.offset(Modifier.Companion, 0.0F, lineOffset);
            Modifier sizedLineModifier =
                    app.layout.SizeKt.width(offsetLineModifier, frameHeight);
            float lineThicknessFloat =
                    (float) 0x2;
            sizedLineModifier =
                    app.layout.SizeKt.height(sizedLineModifier, lineThicknessFloat);
            long lineColor =
                    ColorKt.Color(4293059298L);
            RoundedCornerShape lineShape =
                    RoundedCornerShapeKt.roundedCornerShape(lineThicknessFloat);
            sizedLineModifier =
                    BackgroundKt.background(sizedLineModifier, lineColor, lineShape);
            BoxKt.Box(sizedLineModifier, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DimensionContentWrapper(
                    frameWidth, frameHeight, changedFlags));
        }
    }

    /**
     * Top-level scanner screen. It builds a ScannerLayoutSpec from the screen size and shows
     * BarcodeScannerView with ScannerOverlay while cameraEnabled is true, and PermissionPrompt
     * otherwise. It adds a dialog whenever successMessage is true. Slots are useFrontCamera 2/4,
     * onClose 16/32 and onResult 128/256.
     */
    public static final void ScannerScreen(
            boolean useFrontCamera,
            Function0 onClose,
            Function1 onResult,
            Composer composer,
            int changedFlags
    ) {
        composer.startRestartGroup(-1959712639);
        int flags = changedFlags;
        if ((changedFlags & 6) == 0) {
            flags |= composer.changed(useFrontCamera) ? 4 : 2;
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
            composer.startReplaceGroup(-1371396093);
            Configuration configuration =
                    (Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            Density density =
                    (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            int screenWidthDp =
                    configuration.screenWidthDp;
            int screenHeightDp =
                    configuration.screenHeightDp;
            composer.startReplaceGroup(-959716714);
            // The spec is rebuilt only when width dp, height dp or density changes. Any other
            // configuration change reuses the stored spec.
            boolean layoutChanged = composer.changed(screenWidthDp)
                    | composer.changed(screenHeightDp)
                    | composer.changed(density);
            Object layoutObj = composer.rememberedValue();
            Object emptyMarker =
                    Composer.Companion.getEmpty();
            if (layoutChanged || layoutObj == emptyMarker) {
                float shortestSide =
                        Math.min(DensityKt.toPx(density, configuration.screenWidthDp),
                                DensityKt.toPx(density, configuration.screenHeightDp));
                // Frame is 62% of the shorter side, kept between 200 and 300 dp.
                float frameSize =
                        DensityKt.toDp(density, RangesKt.coerceIn(shortestSide * 0.62F,
                                DensityKt.toPx(density, 200), DensityKt.toPx(density, 300)));
                int widthDp = configuration.screenWidthDp;
                // Either test alone is enough: a screen narrower than 360 or shorter than 640
                // counts as compact.
                boolean compactScreen =
                        widthDp < 360
                                || configuration.screenHeightDp < 640;
                // The compact test comes first, so a 380 x 600 screen gets 42, not 44. Otherwise
                // widths 360 to 410 get 44, and 411 or more get 48.
                int actionButtonHeight = compactScreen
                        ? 42
                        : (360 <= widthDp && widthDp < 411) ? 44 : 48;
                // The fourth value is 84% of frameSize, e.g. 250 gives 210.
                layoutObj = new ScannerLayoutSpec(
                        compactScreen ? (float) 16 : 24,
                        compactScreen ? 16 : 20,
                        frameSize, frameSize * 0.84F,
                        compactScreen ? (float) 10 : 14, actionButtonHeight);
                composer.updateRememberedValue(layoutObj);
            }
            ScannerLayoutSpec layout = (ScannerLayoutSpec) layoutObj;
            composer.endReplaceGroup();
            composer.endReplaceGroup();
            Object[] cameraEnabledInputs = new Object[0];
            composer.startReplaceGroup(1196662353);
            // 4 is the value set above when the check on useFrontCamera returned true. Only then
            // is a new CameraStartTimeout built over the stored one.
            boolean useFrontCameraInput =
                    (flags & 0xE) == 4;
            Object factoryObj = composer.rememberedValue();
            if (useFrontCameraInput || factoryObj == emptyMarker) {
                factoryObj = new CameraStartTimeout(useFrontCamera);
                composer.updateRememberedValue(factoryObj);
            }
            Function0 factory = (Function0) factoryObj;
            composer.endReplaceGroup();
            MutableState cameraEnabled =
                    (MutableState) RememberSaveableKt.rememberSaveable(
                            cameraEnabledInputs, factory,
                            composer, 0);
            Object[] showLoadingInputs = new Object[0];
            composer.startReplaceGroup(1196664994);
            Object loadingFactoryObj = composer.rememberedValue();
            if (loadingFactoryObj == emptyMarker) {
                loadingFactoryObj = new DefaultValueProvider(5);
                composer.updateRememberedValue(loadingFactoryObj);
            }
            Function0 loadingFactory =
                    (Function0) loadingFactoryObj;
            composer.endReplaceGroup();
            MutableState showLoading =
                    (MutableState) RememberSaveableKt.rememberSaveable(
                            showLoadingInputs, loadingFactory,
                            composer, 0);
            Object[] errorInputs = new Object[0];
            composer.startReplaceGroup(1196667114);
            Object errorFactoryObj = composer.rememberedValue();
            if (errorFactoryObj == emptyMarker) {
                errorFactoryObj = new DefaultValueProvider(0);
                composer.updateRememberedValue(errorFactoryObj);
            }
            Function0 errorFactory =
                    (Function0) errorFactoryObj;
            composer.endReplaceGroup();
            MutableState errorText =
                    (MutableState) RememberSaveableKt.rememberSaveable(
                            errorInputs, errorFactory,
                            composer, 0);
            Object[] successInputs = new Object[0];
            composer.startReplaceGroup(1196669602);
            Object successFactoryObj = composer.rememberedValue();
            if (successFactoryObj == emptyMarker) {
                successFactoryObj = new DefaultValueProvider(1);
                composer.updateRememberedValue(successFactoryObj);
            }
            Function0 successFactory =
                    (Function0) successFactoryObj;
            composer.endReplaceGroup();
            MutableState successMessage =
                    (MutableState) RememberSaveableKt.rememberSaveable(
                            successInputs, successFactory,
                            composer, 0);
            Object[] readingInputs = new Object[0];
            composer.startReplaceGroup(1196671679);
            Object readingFactoryObj = composer.rememberedValue();
            if (readingFactoryObj == emptyMarker) {
                readingFactoryObj = new DefaultValueProvider(2);
                composer.updateRememberedValue(readingFactoryObj);
            }
            Function0 readingFactory =
                    (Function0) readingFactoryObj;
            composer.endReplaceGroup();
            MutableState isReading =
                    (MutableState) RememberSaveableKt.rememberSaveable(
                            readingInputs, readingFactory,
                            composer, 0);
            Object[] restartInputs = new Object[0];
            composer.startReplaceGroup(1196673834);
            Object restartFactoryObj = composer.rememberedValue();
            if (restartFactoryObj == emptyMarker) {
                restartFactoryObj = new DefaultValueProvider(3);
                composer.updateRememberedValue(restartFactoryObj);
            }
            Function0 restartFactory =
                    (Function0) restartFactoryObj;
            composer.endReplaceGroup();
            MutableState barcodeReady =
                    (MutableState) RememberSaveableKt.rememberSaveable(
                            restartInputs, restartFactory,
                            composer, 0);
            Object[] cameraErrorInputs = new Object[0];
            composer.startReplaceGroup(1196676254);
            Object cameraErrorFactoryObj = composer.rememberedValue();
            if (cameraErrorFactoryObj == emptyMarker) {
                cameraErrorFactoryObj = new DefaultValueProvider(4);
                composer.updateRememberedValue(cameraErrorFactoryObj);
            }
            Function0 cameraErrorFactory =
                    (Function0) cameraErrorFactoryObj;
            composer.endReplaceGroup();
            MutableState cameraError =
                    (MutableState) RememberSaveableKt.rememberSaveable(
                            cameraErrorInputs, cameraErrorFactory,
                            composer, 0);
            ActivityResultContracts.RequestPermission resetTrigger =
                    new ActivityResultContracts.RequestPermission();
            composer.startReplaceGroup(1196681052);
            // Only these four states feed ResetOnToggleHandler, so a change to any of them
            // rebuilds it. successMessage and barcodeReady do not.
            boolean resetInputsChanged = composer.changed(cameraEnabled)
                    | composer.changed(showLoading)
                    | composer.changed(errorText)
                    | composer.changed(cameraError);
            Object resetFactoryObj = composer.rememberedValue();
            if (resetInputsChanged || resetFactoryObj == emptyMarker) {
                resetFactoryObj = new ResetOnToggleHandler(
                        cameraEnabled, showLoading, errorText, cameraError);
                composer.updateRememberedValue(resetFactoryObj);
            }
            Function1 restartScanner =
                    (Function1) resetFactoryObj;
            composer.endReplaceGroup();
            ManagedActivityResultLauncher permissionLauncher =
                    ActivityResultRegistryKt.rememberLauncherForActivityResult(resetTrigger, restartScanner, composer, 0);
            // getClass() throws a NullPointerException if the state holds null, so a null
            // cameraEnabled fails here before it is used as a key.
            Boolean restartKey = (Boolean) cameraEnabled.getValue();
            restartKey.getClass();
            int restartRetries =
                    ((Number) cameraError.getValue()).intValue();
            composer.startReplaceGroup(1196688480);
            boolean timeoutChanged =
                    composer.changed(cameraEnabled)
                            | composer.changed(showLoading)
                            | composer.changed(errorText);
            Object timeoutFactoryObj = composer.rememberedValue();
            if (timeoutChanged || timeoutFactoryObj == emptyMarker) {
                timeoutFactoryObj = new CameraStartTimeoutEffect(
                        cameraEnabled, showLoading, errorText, null);
                composer.updateRememberedValue(timeoutFactoryObj);
            }
            Function2 cameraTimeout =
                    (Function2) timeoutFactoryObj;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(
                    restartKey, restartRetries, cameraTimeout, composer, 0);
            Modifier scannerBackgroundModifier =
                    SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // retryCounter is the same object as cameraError, so both names read and check one
            // count.
            MutableState retryCounter = cameraError;
            Modifier backgroundModifier =
                    BackgroundKt.background(
                            scannerBackgroundModifier, Colors.Black,
                            RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(
                    Alignment.Companion.getTopStart(), false);
            int boxFlags = composer.getCompoundKeyHash();
            CompositionLocalMap boxDensity =
                    composer.getCurrentCompositionLocalMap();
            Modifier backgroundContentModifier =
                    ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion.getClass();
            Function0 boxConstructor =
                    ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            runtime.Updater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasure, composer);
            runtime.Updater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxDensity, composer);
            Function2 boxFlagsUpdate =
                    ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting()
                    || !Intrinsics.areEqual(composer.rememberedValue(), boxFlags)) {
                composer.updateRememberedValue(boxFlags);
                composer.apply(boxFlags, boxFlagsUpdate);
            }
            runtime.Updater.set(ComposeUiNode.Companion.getSetModifier(),
                    backgroundContentModifier, composer);
            if ((Boolean) cameraEnabled.getValue()) {
                composer.startReplaceGroup(2074618058);
                // The current cameraError count is handed to startMovableGroup before the scanner view and the
                // card are emitted inside it.
                int retryCountKey = ((Number) retryCounter.getValue()).intValue();
                composer.startMovableGroup(1036754474, retryCountKey);
                composer.startReplaceGroup(1036758528);
                boolean loadingChanged = composer.changed(showLoading);
                Object loadingFactoryObj2 = composer.rememberedValue();
                if (loadingChanged || loadingFactoryObj2 == emptyMarker) {
                    loadingFactoryObj2 = new BooleanStateSetter(
                            showLoading, 0);
                    composer.updateRememberedValue(loadingFactoryObj2);
                }
                Function0 loadingFalseReceiver =
                        (Function0) loadingFactoryObj2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1036760610);
                boolean onErrorChanged = composer.changed(errorText)
                        | composer.changed(showLoading);
                Object onErrorObj = composer.rememberedValue();
                if (onErrorChanged || onErrorObj == emptyMarker) {
                    onErrorObj = new ErrorStateHandler(
                            errorText, showLoading, 0);
                    composer.updateRememberedValue(onErrorObj);
                }
                Function1 onError =
                        (Function1) onErrorObj;
                composer.endReplaceGroup();
                // (flags >> 6) & 0xE moves onResult's slot down to BarcodeScannerView's first
                // slot: 256 becomes 4 and 128 becomes 2. onClose and onError go in with empty
                // slots, so BarcodeScannerView checks them itself.
                BarcodeScannerView(
                        onResult, loadingFalseReceiver, onError,
                        composer, (flags >> 6) & 0xE);
                composer.endMovableGroup();
                boolean isReadingValue =
                        (Boolean) showLoading.getValue();
                String messageKey =
                        (String) errorText.getValue();
                composer.startReplaceGroup(1036770323);
                boolean retryStateChanged =
                        composer.changed(errorText)
                                | composer.changed(showLoading)
                                | composer.changed(retryCounter);
                Object retryObj = composer.rememberedValue();
                if (retryStateChanged || retryObj == emptyMarker) {
                    retryObj = new ComposableLambdaHolder(
                            errorText, showLoading, retryCounter,
                            0);
                    composer.updateRememberedValue(retryObj);
                }
                Function0 onRetry =
                        (Function0) retryObj;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1036775746);
                boolean helpStateChanged =
                        composer.changed(successMessage);
                Object helpActionFactoryObj =
                        composer.rememberedValue();
                if (helpStateChanged
                        || helpActionFactoryObj == emptyMarker) {
                    helpActionFactoryObj = new BooleanStateSetter(
                            successMessage, 1);
                    composer.updateRememberedValue(helpActionFactoryObj);
                }
                Function0 helpActionHandler =
                        (Function0) helpActionFactoryObj;
                composer.endReplaceGroup();
                // (flags << 9) & 0xE000 moves this screen's onClose slot onto ScannerOverlay's
                // fifth slot: 32 becomes 16384 and 16 becomes 8192. All other slots go in empty.
                ScannerOverlay(
                        isReadingValue, messageKey, onRetry,
                        helpActionHandler, onClose, layout, composer,
                        (flags << 9) & 0xE000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2075414913);
                composer.startReplaceGroup(1036781921);
                boolean closeActionChanged =
                        composer.changedInstance(permissionLauncher);
                Object launchActionObj = composer.rememberedValue();
                if (closeActionChanged
                        || launchActionObj == emptyMarker) {
                    launchActionObj = new LaunchCallback(
                            permissionLauncher, 0);
                    composer.updateRememberedValue(launchActionObj);
                }
                Function0 closeActionHandler =
                        (Function0) launchActionObj;
                composer.endReplaceGroup();
                // onClose sits in bits 4-5 here, and so does PermissionPrompt's second slot, so flags &
                // 0x70 forwards it with no shift. The first and third slots go in empty.
                PermissionPrompt(
                        closeActionHandler, onClose, layout,
                        composer, flags & 0x70);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // Emitted after the endNode() that ends the box group, so the dialog is outside that
            // box. Both LaunchCallback and the scanner branch leave successMessage to
            // their own handlers.
            if ((Boolean) successMessage.getValue()) {
                composer.startReplaceGroup(1196735399);
                boolean actionHandlerChanged =
                        composer.changed(successMessage)
                                | composer.changed(barcodeReady);
                Object actionHandlerObj = composer.rememberedValue();
                if (actionHandlerChanged
                        || actionHandlerObj == emptyMarker) {
                    actionHandlerObj = new DismissDialogAction(
                            successMessage, barcodeReady, 0);
                    composer.updateRememberedValue(actionHandlerObj);
                }
                Function0 onDismiss =
                        (Function0) actionHandlerObj;
                composer.endReplaceGroup();
                AlertDialogKt.AlertDialog(
                        onDismiss,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1394075954, true,
                                new ComposableLambdas(
                                        isReading, barcodeReady,
                                        onResult, 2),
                                composer, 54),
                        null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-532242352, true,
                                new TransferScreenLambda(
                                        successMessage, barcodeReady, 0),
                                composer, 54),
                        null,
                        (Function2) ComposableLambdas.roomCodePrompt,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(760508051, true,
                                new TransferScreenLambda(
                                        isReading, barcodeReady, 1),
                                composer, 54),
                        null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1772592, 0, 16276
                );
            }
        }
        // As in the other screens, the stored wrapper gets the caller's changedFlags, not the
        // computed ones.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScannerScreenRecomposer(
                    useFrontCamera,
                    onClose,
                    onResult,
                    changedFlags
            ));
        }
    }
}

package app.barcode;

import android.content.res.Configuration;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;

import app.chat.BooleanStateSetter;
import app.chat.CameraSetupHandler;
import app.chat.CameraStartTimeout;
import app.chat.ChatActionHandler;
import chat.ComposableLambdaHolder;
import app.chat.ComposableLambdas;
import app.chat.ComposableWrapper;
import app.chat.DefaultValueProvider;
import app.chat.DimensionContentWrapper;
import chat.DismissDialogAction;
import app.chat.ErrorStateHandler;
import chat.LaunchPermissionAction;
import app.chat.PendingJoin;
import app.chat.ResetOnToggleHandler;
import chat.ResultCardRecomposer;
import chat.ScannerComposables;
import app.chat.ScannerLayoutSpec;
import chat.ScannerScreenRecomposer;
import app.chat.ScreenContentWrapper;
import app.chat.TransferScreenLambda;
import app.barcode.Z5;
import app.barcode.b6;
import app.barcode.e8;

import java.util.concurrent.Executor;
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
            X4.c_2 onResult,
            X4.a_2 onClose,
            X4.c_2 onError,
            q0.o_2 composer,
            int changedFlags
    ) {
        Y4.j_2.e(onResult, "onResult");
        composer.S(1866236451);
        int flags = changedFlags;
        // Each parameter owns a slot in the flags: onResult bits 1-2 (2 or 4), onClose bits 4-5
        // (16 or 32), onError bits 7-8 (128 or 256). A slot the caller already filled is kept. An
        // empty slot is filled from the check on that argument, with the higher value when the
        // check returns true.
        if ((changedFlags & 6) == 0) {
            flags |= composer.h(onResult) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.h(onClose) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= composer.h(onError) ? 256 : 128;
        }
        // 0x93 covers bit 0 plus the low bit of each slot. Matching 146 (2 + 16 + 128) means every
        // slot holds its low value and bit 0 is clear. Only then, and only if composer.x() is also
        // true, is the body left out.
        if ((flags & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            app.flow.O_2 emptyMarker = q0.l_2.a;
            androidx.lifecycle.t_2 lifecycleOwner =
                    (androidx.lifecycle.t_2) composer.k(Y1.b_2.a);
            composer.Q(11187998);
            Object stateObj = composer.G();
            if (stateObj == emptyMarker) {
                stateObj = q0.d_2.G(Boolean.FALSE, app.flow.O_2.O);
                composer.a0(stateObj);
            }
            app.flow.U_2 cameraEnabledState = (app.flow.U_2) stateObj;
            composer.p(false);
            composer.Q(11190732);
            Object executorObj = composer.G();
            if (executorObj == emptyMarker) {
                // A single-thread executor runs the tasks it receives one after another, never two
                // at once. Keeping it in the slot means later passes hand the same thread to the
                // handlers below.
                executorObj = Executors.newSingleThreadExecutor();
                composer.a0(executorObj);
            }
            ExecutorService cameraExecutor =
                    (ExecutorService) executorObj;
            composer.p(false);
            composer.Q(11192868);
            Object scannerObj = composer.G();
            if (scannerObj == emptyMarker) {
                // Reached only while the slot is empty, so a scanner already stored is never
                // replaced by a later pass.
                f4.c_2 scannerFactory =
                        (f4.c_2) Z3.f_2.c().a(f4.c_2.class);
                b4.b_2 defaultOptions = f4.d_2.P;
                f4.d_2 scanner = new f4.d_2(
                        (f4.g_2) scannerFactory.a.d(defaultOptions),
                        (Executor) scannerFactory.b.a.get(),
                        e8.b(f4.b_2.c() ? "barcode-scanning" : "play-services-mlkit-barcode-scanning"));
                composer.a0(scanner);
                scannerObj = scanner;
            }
            b4.a_2 barcodeScanner = (b4.a_2) scannerObj;
            composer.p(false);
            Y4.j_2.b(barcodeScanner);
            K4.o_2 cameraStarterKey = K4.o_2.a;
            composer.Q(11195139);
            // The non-short-circuit | makes both checks run on every pass. With || the second
            // check would be skipped whenever the first returned true.
            boolean startChanged = composer.h(cameraExecutor)
                    | composer.h(barcodeScanner);
            Object startAction = composer.G();
            if (startChanged || startAction == emptyMarker) {
                startAction = new ChatActionHandler(
                        cameraExecutor, 1, barcodeScanner);
                composer.a0(startAction);
            }
            X4.c_2 startFactory = (X4.c_2) startAction;
            composer.p(false);
            q0.d_2.c(cameraStarterKey, startFactory, composer);
            composer.Q(11202066);
            // 32, 4 and 256 are the values set above when the checks on onClose, onResult and
            // onError returned true. So a changed callback forces a new CameraSetupHandler, just
            // as a changed executor, scanner or lifecycle owner does.
            boolean setupChanged = composer.h(cameraExecutor) | (flags & 0x70) == 32
                    | composer.h(barcodeScanner) | (flags & 0xE) == 4
                    | composer.h(lifecycleOwner)
                    | ((flags & 0x380) == 256);
            Object setupFactory = composer.G();
            if (setupChanged || setupFactory == emptyMarker) {
                setupFactory = new CameraSetupHandler(
                        lifecycleOwner, onError, cameraExecutor, onClose, barcodeScanner,
                        onResult, cameraEnabledState);
                composer.a0(setupFactory);
            }
            X4.c_2 updateBlock = (X4.c_2) setupFactory;
            composer.p(false);
            androidx.compose.ui.viewinterop.a_2.b(
                    updateBlock, androidx.compose.foundation.layout.b_2.b, null, composer, 48);
        }
        // The wrapper keeps the caller's changedFlags, not the computed flags, so a rerun starts
        // again from what the caller passed.
        q0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableWrapper(
                    onResult, onClose, onError, changedFlags);
        }
    }

    /**
     * Shown by ScannerScreen while cameraEnabled is false. Slots are onBackClick 2/4, onHelpClick
     * 16/32 and layout 128/256. Unlike the callbacks, layout is checked with f, not h.
     */
    public static final void ScanHeader(
            X4.a_2 onBackClick,
            X4.a_2 onHelpClick,
            ScannerLayoutSpec layout,
            q0.o_2 composer,
            int changedFlags
    ) {
        composer.S(1816584688);
        int helpFlags = changedFlags;
        if ((changedFlags & 6) == 0) {
            helpFlags |= composer.h(onBackClick) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            helpFlags |= composer.h(onHelpClick) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            helpFlags |= composer.f(layout) ? 256 : 128;
        }
        // Same skip test as in BarcodeScannerView: 146 is 2 + 16 + 128, and bit 0 must be clear.
        if ((helpFlags & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            C0.l_2 barcodeModifier =
                    C0.l_2.a;
            C0.o_2 headerModifier =
                    androidx.compose.foundation.layout.a_2.g(
                            androidx.compose.foundation.layout.b_2.b, layout.horizontalPadding);
            a0.w measurePolicy =
                    a0.u_2.a(a0.m_2.e, C0.b_2.W,
                            composer, 54);
            int compositionKey = composer.P;
            q0.e0_2 density = composer.m();
            C0.o_2 composedModifier =
                    C0.a_2.d(headerModifier, composer);
            a1.j_2.G.getClass();
            a1.n_2 constructor = a1.i.b;
            // This group is closed by the p(true) at the end of the branch. Everything emitted for
            // the card has to stay between the two.
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            q0.d_2.O(a1.i.e, measurePolicy, composer);
            q0.d_2.O(a1.i.d, density, composer);
            a1.h_2 keyUpdate =
                    a1.i.f;
            if (composer.O || !Y4.j_2.a(composer.G(), compositionKey)) {
                A.K0_2.o(
                        compositionKey, composer, compositionKey, keyUpdate);
            }
            a1.h_2 modifierUpdate =
                    a1.i.c;
            q0.d_2.O(modifierUpdate, composedModifier, composer);
            long cardContainer =
                    J0.L_2.d(4279505940L);
            e0.d_2 cardShape =
                    e0.e.a(20);
            n0.e1_2.a(
                    androidx.compose.foundation.layout.b_2.b(barcodeModifier, 1.0F),
                    cardShape, cardContainer, 0L, 2, 0.0F,
                    null, y0.b_2.b(-948391105,
                            new ComposableLambdas(layout, onBackClick, onHelpClick, 0), composer),
                    composer, 12607878, 104
            );
            composer.p(true);
        }
        q0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableWrapper(
                    onBackClick, onHelpClick, layout, changedFlags);
        }
    }

    /**
     * Overlay drawn over the camera preview. At most one of the three centre blocks is drawn. The
     * scan line appears when hasError is true and message is null. The loading panel appears when
     * hasError is false and message is null. The message panel appears whenever message is
     * non-null.
     */
    public static final void ScanResultCard(
            boolean hasError,
            String message,
            X4.a_2 onRetry,
            X4.a_2 onScanAgain,
            X4.a_2 onClose,
            ScannerLayoutSpec layout,
            q0.o_2 composer,
            int changedFlags
    ) {
        composer.S(792738173);
        int resultFlags = changedFlags;
        // Six slots, each three bits apart: 2/4, 16/32, 128/256, 1024/2048, 8192/16384 and
        // 65536/131072, in parameter order.
        if ((changedFlags & 6) == 0) {
            resultFlags |= composer.g(hasError) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            resultFlags |= composer.f(message) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            resultFlags |= composer.h(onRetry) ? 256 : 128;
        }
        if ((changedFlags & 0xC00) == 0) {
            resultFlags |= composer.h(onScanAgain) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            resultFlags |= composer.h(onClose) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            resultFlags |= composer.f(layout) ? 131072 : 65536;
        }
        // 0x12493 is bit 0 plus the low bit of all six slots. 74898 is 2 + 16 + 128 + 1024 + 8192
        // + 65536, so every slot must hold its low value.
        if ((resultFlags & 0x12493) == 74898 && composer.x()) {
            composer.L();
        } else {
            C0.l_2 scanModifier =
                    C0.l_2.a;
            FillElement resultModifier =
                    androidx.compose.foundation.layout.b_2.b;
            a0.w overlayMeasure =
                    a0.u_2.a(a0.m_2.c, C0.b_2.V,
                            composer, 0);
            int overlayKey = composer.P;
            q0.e0_2 overlayDensity =
                    composer.m();
            C0.o_2 overlayBaseModifier =
                    C0.a_2.d(resultModifier, composer);
            a1.j_2.G.getClass();
            a1.n_2 overlayConstructor =
                    a1.i.b;
            // Outermost of three nested groups opened in this branch. It closes with the last
            // p(true), after the two opened inside it have closed, innermost first.
            composer.U();
            if (composer.O) {
                composer.l(overlayConstructor);
            } else {
                composer.d0();
            }
            a1.h_2 overlayMeasureUpdate =
                    a1.i.e;
            q0.d_2.O(overlayMeasureUpdate, overlayMeasure, composer);
            a1.h_2 overlayDensityUpdate =
                    a1.i.d;
            q0.d_2.O(overlayDensityUpdate, overlayDensity, composer);
            a1.h_2 overlayKeyUpdate =
                    a1.i.f;
            if (composer.O || !Y4.j_2.a(composer.G(), overlayKey)) {
                A.K0_2.o(
                        overlayKey, composer, overlayKey, overlayKeyUpdate);
            }
            a1.h_2 overlayModifierUpdate =
                    a1.i.c;
            q0.d_2.O(overlayModifierUpdate, overlayBaseModifier, composer);
            long baseColor = J0.v_2.b;
            long scrim =
                    J0.v_2.b(0.55F, baseColor);
            n0.e1_2.a(
                    androidx.compose.foundation.layout.b_2.b(scanModifier, 1.0F),
                    null, scrim, 0L, 0.0F, 0.0F, null,
                    ScannerComposables.headerContent,
                    composer, 12583302, 122
            );
            C0.o_2 scannerModifier =
                    androidx.compose.foundation.layout.b_2.b(a0.x_2.b(1.0F), 1.0F);
            Y0.H_2 frameMeasure =
                    a0.q_2.d(C0.b_2.N, false);
            int frameKey = composer.P;
            q0.e0_2 frameDensity =
                    composer.m();
            C0.o_2 frameBaseModifier =
                    C0.a_2.d(scannerModifier, composer);
            // Frame box group, closed by the second p(true), once the frame content group inside
            // it is closed.
            composer.U();
            if (composer.O) {
                composer.l(overlayConstructor);
            } else {
                composer.d0();
            }
            q0.d_2.O(overlayMeasureUpdate, frameMeasure, composer);
            q0.d_2.O(overlayDensityUpdate, frameDensity, composer);
            if (composer.O || !Y4.j_2.a(composer.G(), frameKey)) {
                A.K0_2.o(
                        frameKey, composer, frameKey, overlayKeyUpdate);
            }
            q0.d_2.O(overlayModifierUpdate, frameBaseModifier, composer);
            C0.o_2 scanFrameModifier =
                    androidx.compose.foundation.layout.b_2.g(scanModifier, layout.frameSize);
            long scanBorder =
                    J0.L_2.d(4292467161L);
            e0.d_2 scanFrameShape =
                    e0.e.a(20);
            J0.S_2 scanBorderBrush = new J0.S_2(scanBorder);
            C0.o_2 scanBorderModifier =
                    scanFrameModifier.f(new BorderModifierNodeElement(2, scanBorderBrush, scanFrameShape));
            Y0.H_2 frameContentMeasure =
                    a0.q_2.d(C0.b_2.K, false);
            int frameContentKey = composer.P;
            q0.e0_2 frameContentDensity =
                    composer.m();
            C0.o_2 frameContentModifier =
                    C0.a_2.d(scanBorderModifier, composer);
            // Frame content group, closed by the first p(true), right after the scan line block.
            composer.U();
            if (composer.O) {
                composer.l(overlayConstructor);
            } else {
                composer.d0();
            }
            q0.d_2.O(overlayMeasureUpdate, frameContentMeasure,
                    composer);
            q0.d_2.O(overlayDensityUpdate, frameContentDensity,
                    composer);
            if (composer.O
                    || !Y4.j_2.a(composer.G(), frameContentKey)) {
                A.K0_2.o(frameContentKey, composer, frameContentKey,
                        overlayKeyUpdate);
            }
            q0.d_2.O(overlayModifierUpdate, frameContentModifier,
                    composer);
            // Each Q(...) in this branch is closed by the p(false) that follows its if, whether or
            // not the if body ran. Keep that pair around any block that is drawn conditionally.
            composer.Q(-1092736428);
            if (hasError && message == null) {
                // frameSize goes in as the width and scanLineWidth as the height. With frameSize
                // 250 the line travels between 12 and 226.
                ScanLineAnimation(layout.frameSize, layout.scanLineWidth, composer, 0);
            }
            composer.p(false);
            composer.p(true);
            composer.Q(-1267058066);
            if (!hasError && message == null) {
                long cameraCircleContainer =
                        J0.v_2.b(0.62F, baseColor);
                n0.e1_2.a(
                        null, e0.e.a(16), cameraCircleContainer,
                        0L, 0.0F, 0.0F, null,
                        ScannerComposables.loadingContent,
                        composer, 12583296, 121
                );
            }
            composer.p(false);
            composer.Q(-1267036035);
            // Independent of hasError, so a message replaces both the scan line and the loading
            // panel.
            if (message != null) {
                long panelContainer =
                        J0.v_2.b(0.72F, baseColor);
                n0.e1_2.a(
                        null, e0.e.a(16), panelContainer,
                        0L, 0.0F, 0.0F, null,
                        y0.b_2.b(-64120780,
                                new ScreenContentWrapper(message, onRetry, 0),
                                composer),
                        composer, 12583296, 121
                );
            }
            composer.p(false);
            composer.p(true);
            long overflowContainer =
                    J0.v_2.b(0.55F, baseColor);
            n0.e1_2.a(
                    androidx.compose.foundation.layout.b_2.b(scanModifier, 1.0F),
                    null, overflowContainer, 0L, 0.0F, 0.0F, null,
                    y0.b_2.b(-423014155,
                            new ComposableLambdas(layout, onScanAgain, onClose, 1), composer),
                    composer, 12583302, 122
            );
            composer.p(true);
        }
        q0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ResultCardRecomposer(
                    hasError, message, onRetry, onScanAgain, onClose,
                    layout, changedFlags);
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
            q0.o_2 composer,
            int changedFlags
    ) {
        composer.S(916571342);
        int flags = changedFlags;
        if ((changedFlags & 6) == 0) {
            flags |= composer.c(frameWidth) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.c(frameHeight) ? 32 : 16;
        }
        // 0x13 is bit 0 plus the low bit of both slots, and 18 is 2 + 16.
        if ((flags & 0x13) == 18 && composer.x()) {
            composer.L();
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
            V.J_2 lineTransition =
                    V.e.j(lineTransitionLabel, composer, 0);
            V.E_2 lineOffsetSpec =
                    V.e.i(V.e.l(1500, 2, V.z_2.c), 2, 4);
            String lineOffsetLabel =
                    "scannerLineOffset";
            float lineOffset = ((Number) V.e.c(lineTransition, maxMargin,
                    endMargin, lineOffsetSpec, lineOffsetLabel, composer,
                    28680, 0).M.getValue()).floatValue();
            C0.o_2 offsetLineModifier =
                    androidx.compose.foundation.layout.a_2.e(lineOffset);
            C0.o_2 sizedLineModifier =
                    androidx.compose.foundation.layout.b_2.j(offsetLineModifier, frameHeight);
            float lineThicknessFloat =
                    (float) 0x2;
            sizedLineModifier =
                    androidx.compose.foundation.layout.b_2.c(sizedLineModifier, lineThicknessFloat);
            long lineColor =
                    J0.L_2.d(4293059298L);
            e0.d_2 lineShape =
                    e0.e.a(lineThicknessFloat);
            sizedLineModifier =
                    androidx.compose.foundation.a_2.a(sizedLineModifier, lineColor, lineShape);
            a0.q_2.a(sizedLineModifier, composer, 0);
        }
        q0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new DimensionContentWrapper(
                    frameWidth, frameHeight, changedFlags);
        }
    }

    /**
     * Top-level scanner screen. It builds a ScannerLayoutSpec from the screen size and shows
     * BarcodeScannerView with ScanResultCard while cameraEnabled is true, and ScanHeader
     * otherwise. It adds a dialog whenever successMessage is true. Slots are useFrontCamera 2/4,
     * onClose 16/32 and onResult 128/256.
     */
    public static final void ScannerScreen(
            boolean useFrontCamera,
            X4.a_2 onClose,
            X4.c_2 onResult,
            q0.o_2 composer,
            int changedFlags
    ) {
        composer.S(-1959712639);
        int flags = changedFlags;
        if ((changedFlags & 6) == 0) {
            flags |= composer.g(useFrontCamera) ? 4 : 2;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= composer.h(onClose) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= composer.h(onResult) ? 256 : 128;
        }
        if ((flags & 0x93) == 146 && composer.x()) {
            composer.L();
        } else {
            composer.Q(-1371396093);
            Configuration configuration =
                    (Configuration) composer.k(b1.U_2.a);
            v1.b_2 density =
                    (v1.b_2) composer.k(b1.p0_2.f);
            int screenWidthDp =
                    configuration.screenWidthDp;
            int screenHeightDp =
                    configuration.screenHeightDp;
            composer.Q(-959716714);
            // The spec is rebuilt only when width dp, height dp or density changes. Any other
            // configuration change reuses the stored spec.
            boolean layoutChanged = composer.d(screenWidthDp)
                    | composer.d(screenHeightDp)
                    | composer.f(density);
            Object layoutObj = composer.G();
            app.flow.O_2 emptyMarker =
                    q0.l_2.a;
            if (layoutChanged || layoutObj == emptyMarker) {
                float shortestSide =
                        Math.min(density.A(configuration.screenWidthDp),
                                density.A(configuration.screenHeightDp));
                // Frame is 62% of the shorter side, kept between 200 and 300 dp.
                float frameSize =
                        density.p0(b6.d(shortestSide * 0.62F,
                                density.A(200), density.A(300)));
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
                composer.a0(layoutObj);
            }
            ScannerLayoutSpec layout = (ScannerLayoutSpec) layoutObj;
            composer.p(false);
            composer.p(false);
            Object[] cameraEnabledInputs = new Object[0];
            composer.Q(1196662353);
            // 4 is the value set above when the check on useFrontCamera returned true. Only then
            // is a new CameraStartTimeout built over the stored one.
            boolean useFrontCameraInput =
                    (flags & 0xE) == 4;
            Object factoryObj = composer.G();
            if (useFrontCameraInput || factoryObj == emptyMarker) {
                factoryObj = new CameraStartTimeout(useFrontCamera);
                composer.a0(factoryObj);
            }
            X4.a_2 factory = (X4.a_2) factoryObj;
            composer.p(false);
            app.flow.U_2 cameraEnabled =
                    (app.flow.U_2) app.legal.ui.K2.b(
                            cameraEnabledInputs, null, factory,
                            composer, 0, 6);
            Object[] showLoadingInputs = new Object[0];
            composer.Q(1196664994);
            Object loadingFactoryObj = composer.G();
            if (loadingFactoryObj == emptyMarker) {
                loadingFactoryObj = new DefaultValueProvider(5);
                composer.a0(loadingFactoryObj);
            }
            X4.a_2 loadingFactory =
                    (X4.a_2) loadingFactoryObj;
            composer.p(false);
            app.flow.U_2 showLoading =
                    (app.flow.U_2) app.legal.ui.K2.b(
                            showLoadingInputs, null, loadingFactory,
                            composer, 3072, 6);
            Object[] errorInputs = new Object[0];
            composer.Q(1196667114);
            Object errorFactoryObj = composer.G();
            if (errorFactoryObj == emptyMarker) {
                errorFactoryObj = new DefaultValueProvider(0);
                composer.a0(errorFactoryObj);
            }
            X4.a_2 errorFactory =
                    (X4.a_2) errorFactoryObj;
            composer.p(false);
            app.flow.U_2 errorText =
                    (app.flow.U_2) app.legal.ui.K2.b(
                            errorInputs, null, errorFactory,
                            composer, 3072, 6);
            Object[] successInputs = new Object[0];
            composer.Q(1196669602);
            Object successFactoryObj = composer.G();
            if (successFactoryObj == emptyMarker) {
                successFactoryObj = new DefaultValueProvider(1);
                composer.a0(successFactoryObj);
            }
            X4.a_2 successFactory =
                    (X4.a_2) successFactoryObj;
            composer.p(false);
            app.flow.U_2 successMessage =
                    (app.flow.U_2) app.legal.ui.K2.b(
                            successInputs, null, successFactory,
                            composer, 3072, 6);
            Object[] readingInputs = new Object[0];
            composer.Q(1196671679);
            Object readingFactoryObj = composer.G();
            if (readingFactoryObj == emptyMarker) {
                readingFactoryObj = new DefaultValueProvider(2);
                composer.a0(readingFactoryObj);
            }
            X4.a_2 readingFactory =
                    (X4.a_2) readingFactoryObj;
            composer.p(false);
            app.flow.U_2 isReading =
                    (app.flow.U_2) app.legal.ui.K2.b(
                            readingInputs, null, readingFactory,
                            composer, 3072, 6);
            Object[] restartInputs = new Object[0];
            composer.Q(1196673834);
            Object restartFactoryObj = composer.G();
            if (restartFactoryObj == emptyMarker) {
                restartFactoryObj = new DefaultValueProvider(3);
                composer.a0(restartFactoryObj);
            }
            X4.a_2 restartFactory =
                    (X4.a_2) restartFactoryObj;
            composer.p(false);
            app.flow.U_2 barcodeReady =
                    (app.flow.U_2) app.legal.ui.K2.b(
                            restartInputs, null, restartFactory,
                            composer, 3072, 6);
            Object[] cameraErrorInputs = new Object[0];
            composer.Q(1196676254);
            Object cameraErrorFactoryObj = composer.G();
            if (cameraErrorFactoryObj == emptyMarker) {
                cameraErrorFactoryObj = new DefaultValueProvider(4);
                composer.a0(cameraErrorFactoryObj);
            }
            X4.a_2 cameraErrorFactory =
                    (X4.a_2) cameraErrorFactoryObj;
            composer.p(false);
            app.flow.U_2 cameraError =
                    (app.flow.U_2) app.legal.ui.K2.b(
                            cameraErrorInputs, null, cameraErrorFactory,
                            composer, 3072, 6);
            g.a_2 resetTrigger =
                    new g.a_2(1);
            composer.Q(1196681052);
            // Only these four states feed ResetOnToggleHandler, so a change to any of them
            // rebuilds it. successMessage and barcodeReady do not.
            boolean resetInputsChanged = composer.f(cameraEnabled)
                    | composer.f(showLoading)
                    | composer.f(errorText)
                    | composer.f(cameraError);
            Object resetFactoryObj = composer.G();
            if (resetInputsChanged || resetFactoryObj == emptyMarker) {
                resetFactoryObj = new ResetOnToggleHandler(
                        cameraEnabled, showLoading, errorText, cameraError);
                composer.a0(resetFactoryObj);
            }
            X4.c_2 restartScanner =
                    (X4.c_2) resetFactoryObj;
            composer.p(false);
            d.f_2 permissionLauncher =
                    Z5.a(resetTrigger, restartScanner, composer);
            // getClass() throws a NullPointerException if the state holds null, so a null
            // cameraEnabled fails here before it is used as a key.
            Boolean restartKey = (Boolean) cameraEnabled.getValue();
            restartKey.getClass();
            int restartRetries =
                    ((Number) cameraError.getValue()).intValue();
            composer.Q(1196688480);
            boolean timeoutChanged =
                    composer.f(cameraEnabled)
                            | composer.f(showLoading)
                            | composer.f(errorText);
            Object timeoutFactoryObj = composer.G();
            if (timeoutChanged || timeoutFactoryObj == emptyMarker) {
                timeoutFactoryObj = new PendingJoin(
                        cameraEnabled, showLoading, errorText, null);
                composer.a0(timeoutFactoryObj);
            }
            X4.e cameraTimeout =
                    (X4.e) timeoutFactoryObj;
            composer.p(false);
            q0.d_2.e(
                    restartKey, restartRetries, cameraTimeout, composer);
            FillElement scannerBackgroundModifier =
                    androidx.compose.foundation.layout.b_2.b;
            // retryCounter is the same object as cameraError, so both names read and check one
            // count.
            app.flow.H0_2 retryCounter = cameraError;
            C0.o_2 backgroundModifier =
                    androidx.compose.foundation.a_2.a(
                            scannerBackgroundModifier, J0.v_2.b,
                            J0.L_2.a);
            Y0.H_2 boxMeasure = a0.q_2.d(
                    C0.b_2.J, false);
            int boxFlags = composer.P;
            q0.e0_2 boxDensity =
                    composer.m();
            C0.o_2 backgroundContentModifier =
                    C0.a_2.d(backgroundModifier, composer);
            a1.j_2.G.getClass();
            a1.n_2 boxConstructor =
                    a1.i.b;
            composer.U();
            if (composer.O) {
                composer.l(boxConstructor);
            } else {
                composer.d0();
            }
            q0.d_2.O(a1.i.e, boxMeasure, composer);
            q0.d_2.O(a1.i.d, boxDensity, composer);
            a1.h_2 boxFlagsUpdate =
                    a1.i.f;
            if (composer.O
                    || !Y4.j_2.a(composer.G(), boxFlags)) {
                A.K0_2.o(
                        boxFlags, composer, boxFlags, boxFlagsUpdate);
            }
            q0.d_2.O(a1.i.c,
                    backgroundContentModifier, composer);
            if ((Boolean) cameraEnabled.getValue()) {
                composer.Q(2074618058);
                // The current cameraError count is handed to M before the scanner view and the
                // card are emitted inside it.
                int retryCountKey = ((Number) retryCounter.getValue()).intValue();
                composer.M(1036754474, 0, retryCountKey, null);
                composer.Q(1036758528);
                boolean loadingChanged = composer.f(showLoading);
                Object loadingFactoryObj2 = composer.G();
                if (loadingChanged || loadingFactoryObj2 == emptyMarker) {
                    loadingFactoryObj2 = new BooleanStateSetter(
                            showLoading, 0);
                    composer.a0(loadingFactoryObj2);
                }
                X4.a_2 loadingFalseReceiver =
                        (X4.a_2) loadingFactoryObj2;
                composer.p(false);
                composer.Q(1036760610);
                boolean onErrorChanged = composer.f(errorText)
                        | composer.f(showLoading);
                Object onErrorObj = composer.G();
                if (onErrorChanged || onErrorObj == emptyMarker) {
                    onErrorObj = new ErrorStateHandler(
                            errorText, showLoading, 0);
                    composer.a0(onErrorObj);
                }
                X4.c_2 onError =
                        (X4.c_2) onErrorObj;
                composer.p(false);
                // (flags >> 6) & 0xE moves onResult's slot down to BarcodeScannerView's first
                // slot: 256 becomes 4 and 128 becomes 2. onClose and onError go in with empty
                // slots, so BarcodeScannerView checks them itself.
                BarcodeScannerView(
                        onResult, loadingFalseReceiver, onError,
                        composer, (flags >> 6) & 0xE);
                composer.p(false);
                boolean isReadingValue =
                        (Boolean) showLoading.getValue();
                String messageKey =
                        (String) errorText.getValue();
                composer.Q(1036770323);
                boolean retryStateChanged =
                        composer.f(errorText)
                                | composer.f(showLoading)
                                | composer.f(retryCounter);
                Object retryObj = composer.G();
                if (retryStateChanged || retryObj == emptyMarker) {
                    retryObj = new ComposableLambdaHolder(
                            errorText, showLoading, retryCounter,
                            0);
                    composer.a0(retryObj);
                }
                X4.a_2 onRetry =
                        (X4.a_2) retryObj;
                composer.p(false);
                composer.Q(1036775746);
                boolean helpStateChanged =
                        composer.f(successMessage);
                Object helpActionFactoryObj =
                        composer.G();
                if (helpStateChanged
                        || helpActionFactoryObj == emptyMarker) {
                    helpActionFactoryObj = new BooleanStateSetter(
                            successMessage, 1);
                    composer.a0(helpActionFactoryObj);
                }
                X4.a_2 helpActionHandler =
                        (X4.a_2) helpActionFactoryObj;
                composer.p(false);
                // (flags << 9) & 0xE000 moves this screen's onClose slot onto ScanResultCard's
                // fifth slot: 32 becomes 16384 and 16 becomes 8192. All other slots go in empty.
                ScanResultCard(
                        isReadingValue, messageKey, onRetry,
                        helpActionHandler, onClose, layout, composer,
                        (flags << 9) & 0xE000);
                composer.p(false);
            } else {
                composer.Q(2075414913);
                composer.Q(1036781921);
                boolean closeActionChanged =
                        composer.h(permissionLauncher);
                Object launchActionObj = composer.G();
                if (closeActionChanged
                        || launchActionObj == emptyMarker) {
                    launchActionObj = new LaunchPermissionAction(
                            permissionLauncher, 0);
                    composer.a0(launchActionObj);
                }
                X4.a_2 closeActionHandler =
                        (X4.a_2) launchActionObj;
                composer.p(false);
                // onClose sits in bits 4-5 here, and so does ScanHeader's second slot, so flags &
                // 0x70 forwards it with no shift. The first and third slots go in empty.
                ScanHeader(
                        closeActionHandler, onClose, layout,
                        composer, flags & 0x70);
                composer.p(false);
            }
            composer.p(true);
            // Emitted after the p(true) that ends the box group, so the dialog is outside that
            // box. Both LaunchPermissionAction and the scanner branch leave successMessage to
            // their own handlers.
            if ((Boolean) successMessage.getValue()) {
                composer.Q(1196735399);
                boolean actionHandlerChanged =
                        composer.f(successMessage)
                                | composer.f(barcodeReady);
                Object actionHandlerObj = composer.G();
                if (actionHandlerChanged
                        || actionHandlerObj == emptyMarker) {
                    actionHandlerObj = new DismissDialogAction(
                            successMessage, barcodeReady, 0);
                    composer.a0(actionHandlerObj);
                }
                X4.a_2 onDismiss =
                        (X4.a_2) actionHandlerObj;
                composer.p(false);
                n0.x0_2.a(
                        onDismiss,
                        y0.b_2.b(-1394075954,
                                new ComposableLambdas(
                                        isReading, barcodeReady,
                                        onResult, 2),
                                composer),
                        null,
                        y0.b_2.b(-532242352,
                                new TransferScreenLambda(
                                        successMessage, barcodeReady, 0),
                                composer),
                        null,
                        ScannerComposables.dialogTitle,
                        y0.b_2.b(760508051,
                                new TransferScreenLambda(
                                        isReading, barcodeReady, 1),
                                composer),
                        null, 0L, 0L, 0L, 0L,
                        0.0F, null, composer, 1772592, 0
                );
            }
        }
        // As in the other screens, the stored wrapper gets the caller's changedFlags, not the
        // computed ones.
        q0.i0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ScannerScreenRecomposer(
                    useFrontCamera,
                    onClose,
                    onResult,
                    changedFlags
            );
        }
    }
}

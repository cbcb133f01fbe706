package app.chat;

import A.p0_2;
import A.q0_2;

import android.os.Trace;

import java.util.concurrent.ExecutorService;

import app.barcode.d7;

/**
 * Runs as the listener registered by CameraSetupHandler. It binds preview and image analysis to
 * the lifecycle owner, and on failure reports the error and detaches the analyzer.
 */
public final class CameraBindTask implements Runnable {
    public final D.b_2 binder;
    public final androidx.lifecycle.t_2 lifecycleOwner;
    public final X4.c_2 onError;
    public final O.k_2 previewView;
    public final ExecutorService executor;
    public final X4.a_2 onReady;
    public final b4.a_2 cameraSelector;
    public final X4.c_2 onScan;
    public final app.flow.U_2 scanning;

    public CameraBindTask(
            D.b_2 binder,
            androidx.lifecycle.t_2 lifecycleOwner,
            X4.c_2 onError,
            O.k_2 previewView,
            ExecutorService executor,
            X4.a_2 onReady,
            b4.a_2 cameraSelector,
            X4.c_2 onScan,
            app.flow.U_2 scanning
    ) {
        this.binder = binder;
        this.lifecycleOwner = lifecycleOwner;
        this.onError = onError;
        this.previewView = previewView;
        this.executor = executor;
        this.onReady = onReady;
        this.cameraSelector = cameraSelector;
        this.onScan = onScan;
        this.scanning = scanning;
    }

    @Override
    public final void run() {
        D.b_2 binder = this.binder;
        androidx.lifecycle.t_2 lifecycleOwner = this.lifecycleOwner;
        X4.c_2 onError = this.onError;
        O.k_2 previewView = this.previewView;
        ExecutorService executor = this.executor;
        X4.a_2 onReady = this.onReady;
        b4.a_2 cameraSelector = this.cameraSelector;
        X4.c_2 onScan = this.onScan;
        app.flow.U_2 analyzing = this.scanning;

        N.d_2 cameraProvider = (N.d_2) binder.get();

        // preview use case
        M.e previewConfig = new M.e(6);
        q0_2 previewOptions = new q0_2(p0_2.d(previewConfig.b));
        A.a0_2.n(previewOptions);
        y.X_2 preview = new y.X_2(previewOptions);
        preview.p = y.X_2.w;
        preview.C(previewView.getSurfaceProvider());

        // image analysis use case
        M.e analysisConfig = new M.e(4);
        A.c_2 option = A.X_2.K;
        Integer optionValue = 0;
        // Option K is set to 0 before the options are frozen, because changes after this point are
        // not applied.
        analysisConfig.b.s(option, optionValue);
        A.X_2 analysisOptions = new A.X_2(p0_2.d(analysisConfig.b));
        A.a0_2.n(analysisOptions);
        y.A_2 analysis = new y.A_2(analysisOptions);
        BarcodeAnalyzer analyzer = new BarcodeAnalyzer(onReady, cameraSelector, onScan, analyzing);
        // The analyzer and its executor are swapped together under both locks, so frames never see
        // one without the other. m() runs only when no analyzer was set before.
        synchronized (analysis.p) {
            y.D_2 control = analysis.o;
            A0.i wrappedAnalyzer = new A0.i(14, analyzer);
            synchronized (control.a0) {
                control.J = wrappedAnalyzer;
                control.P = executor;
            }
            if (analysis.q == null) {
                analysis.m();
            }
            analysis.q = analyzer;
        }

        try {
            cameraProvider.getClass();
            // Everything is unbound before binding again, so use cases from an earlier run do not
            // stay attached. The trace section is closed even if unbinding throws.
            Trace.beginSection(d7.d("CX:unbindAll"));
            try {
                com.bumptech.glide.c_2.a();
                N.d_2.b(cameraProvider, 0);
                cameraProvider.c.C();
            } finally {
                Trace.endSection();
            }
            y.o_2 backCamera = y.o_2.c;
            Y4.j_2.d(backCamera, "DEFAULT_BACK_CAMERA");
            // The back camera is always used. cameraSelector goes only to the analyzer.
            cameraProvider.c(lifecycleOwner, backCamera, preview, analysis);
        } catch (Exception e) {
            String message = e.getMessage();
            // A null exception message is replaced by fixed text.
            onError.h(message == null ? "Failed to start camera" : message);
            // detach the analyzer again
            synchronized (analysis.p) {
                // Undoes the setup in reverse, under the same two locks. o() runs only if an
                // analyzer was installed.
                y.D_2 control = analysis.o;
                control.d();
                synchronized (control.a0) {
                    control.J = null;
                    control.P = null;
                }
                if (analysis.q != null) {
                    analysis.c = 2;
                    analysis.o();
                }
                analysis.q = null;
            }
        }
    }
}

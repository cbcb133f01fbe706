package app.chat;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs as the listener registered by CameraSetupHandler. It binds preview and image analysis to
 * the lifecycle owner, and on failure reports the error and detaches the analyzer.
 */
public final class CameraBindTask implements Runnable {
    public final ListenableFuture providerFuture;
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final Function1 onError;
    public final PreviewView previewView;
    public final ExecutorService executor;
    public final Function0 onReady;
    public final BarcodeScanner barcodeScanner;
    public final Function1 onScan;
    public final MutableState scanned;

    public CameraBindTask(
            ListenableFuture providerFuture,
            androidx.lifecycle.LifecycleOwner lifecycleOwner,
            Function1 onError,
            PreviewView previewView,
            ExecutorService executor,
            Function0 onReady,
            BarcodeScanner barcodeScanner,
            Function1 onScan,
            MutableState scanned
    ) {
        this.providerFuture = providerFuture;
        this.lifecycleOwner = lifecycleOwner;
        this.onError = onError;
        this.previewView = previewView;
        this.executor = executor;
        this.onReady = onReady;
        this.barcodeScanner = barcodeScanner;
        this.onScan = onScan;
        this.scanned = scanned;
    }

    @Override
    public final void run() {
        ListenableFuture providerFuture = this.providerFuture;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        Function1 onError = this.onError;
        PreviewView previewView = this.previewView;
        ExecutorService executor = this.executor;
        Function0 onReady = this.onReady;
        BarcodeScanner barcodeScanner = this.barcodeScanner;
        Function1 onScan = this.onScan;
        MutableState scanned = this.scanned;

        ProcessCameraProvider cameraProvider;
        try {
            // This task runs once the future is done, so get() returns at once.
            cameraProvider = (ProcessCameraProvider) providerFuture.get();
        } catch (InterruptedException | ExecutionException e) {
            throw new IllegalStateException(e);
        }

        // preview use case
        Preview preview = new Preview.Builder().build();
        preview.setSurfaceProvider(previewView.getSurfaceProvider());

        // image analysis use case
        ImageAnalysis.Builder analysisConfig = new ImageAnalysis.Builder();
        // Option OPTION_BACKPRESSURE_STRATEGY is set to 0 before the options are frozen, because changes after this point are
        // not applied.
        analysisConfig.setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST);
        ImageAnalysis analysis = analysisConfig.build();
        BarcodeAnalyzer analyzer = new BarcodeAnalyzer(onReady, barcodeScanner, onScan, scanned);
        // The analyzer and its executor are swapped together under both locks, so frames never see
        // one without the other. notifyActive() runs only when no analyzer was set before.
        analysis.setAnalyzer(executor, analyzer);

        try {
            cameraProvider.getClass();
            // Everything is unbound before binding again, so use cases from an earlier run do not
            // stay attached. The trace section is closed even if unbinding throws.
            cameraProvider.unbindAll();
            CameraSelector backCamera = CameraSelector.DEFAULT_BACK_CAMERA;
            Intrinsics.checkNotNullExpressionValue(backCamera, "DEFAULT_BACK_CAMERA");
            // The back camera is always used. barcodeScanner goes only to the analyzer.
            cameraProvider.bindToLifecycle(lifecycleOwner, backCamera, preview, analysis);
        } catch (Exception e) {
            String message = e.getMessage();
            // A null exception message is replaced by fixed text.
            onError.invoke(message == null ? "Failed to start camera" : message);
            // detach the analyzer again
            // Undoes the setup in reverse, under the same two locks. notifyInactive() runs only if an
            // analyzer was installed.
            analysis.clearAnalyzer();
        }
    }
}

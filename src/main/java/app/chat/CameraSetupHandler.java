package app.chat;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.compose.runtime.MutableState;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;

/**
 * Builds the preview view and schedules camera binding. The view is returned at once, before any
 * camera is bound.
 */
public final class CameraSetupHandler implements Function1 {
    public final androidx.lifecycle.LifecycleOwner lifecycleOwner;
    public final Function1 onError;
    public final ExecutorService executor;
    public final Function0 onReady;
    public final BarcodeScanner barcodeScanner;
    public final Function1 onScan;
    public final MutableState scanned;

    public CameraSetupHandler(LifecycleOwner lifecycleOwner, Function1 onError, ExecutorService executor, Function0 onReady, BarcodeScanner barcodeScanner, Function1 onScan, MutableState scanned) {
        this.lifecycleOwner = lifecycleOwner;
        this.onError = onError;
        this.executor = executor;
        this.onReady = onReady;
        this.barcodeScanner = barcodeScanner;
        this.onScan = onScan;
        this.scanned = scanned;
    }

    @Override
    public final Object invoke(Object obj) {
        final androidx.lifecycle.LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        final Function1 onError = this.onError;
        final ExecutorService executor = this.executor;
        final Function0 onReady = this.onReady;
        final BarcodeScanner barcodeScanner = this.barcodeScanner;
        final Function1 onScan = this.onScan;
        final MutableState scanned = this.scanned;
        Context ctx = (Context) obj;
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        final PreviewView previewView = new PreviewView(ctx);
        // obtain (and lazily create) the shared camera provider future
        // The lock ensures only one provider future is ever created, even with concurrent calls;
        // later calls reuse the stored one.
        // The mapping step runs on whichever thread completes the future.
        ListenableFuture providerFuture = ProcessCameraProvider.getInstance(ctx);
        // bind the use cases on the main thread once the provider is ready
        providerFuture.addListener(new CameraBindTask(providerFuture, lifecycleOwner, onError, previewView, executor, onReady, barcodeScanner, onScan, scanned), ContextCompat.getMainExecutor(ctx));
        // The view shows nothing until the bind task has run.
        return previewView;
    }
}

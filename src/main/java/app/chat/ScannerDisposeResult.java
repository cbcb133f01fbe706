package app.chat;

import androidx.compose.runtime.DisposableEffectResult;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.util.concurrent.ExecutorService;

/** BarcodeScannerView's camera DisposableEffect result (ChatActionHandler kind 1): stops the analysis thread and closes the scanner. */
public final class ScannerDisposeResult implements DisposableEffectResult {
    public final ExecutorService executor;
    public final int kind;
    public final BarcodeScanner scanner;

    public ScannerDisposeResult(ExecutorService executor, int kind, BarcodeScanner scanner) {
        this.executor = executor;
        this.kind = kind;
        this.scanner = scanner;
    }

    @Override
    public final void dispose() {
        this.executor.shutdown();
        this.scanner.close();
    }
}

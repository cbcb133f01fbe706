// Stand-in for ML Kit's BarcodeScanning (its native scanner can't run here): a scanner that decodes QR codes with zxing on a worker thread.
package com.google.mlkit.vision.barcode;

import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BarcodeScanning {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "mlkit-barcode");
        thread.setDaemon(true);
        return thread;
    });

    private BarcodeScanning() {
    }

    /**
     * Finds only QR codes and returns at most one per image, whereas ML Kit's default client looks
     * for every supported format and can report several codes.
     */
    public static BarcodeScanner getClient() {
        return new ZxingScanner();
    }

    private static final class ZxingScanner implements BarcodeScanner {
        private volatile boolean closed;

        @Override
        public Task<List<Barcode>> process(InputImage image) {
            if (closed) {
                return Tasks.forException(new IllegalStateException("This detector is already closed!"));
            }
            // The InputImage's rotation is never read here, unlike ML Kit, which uses it to orient
            // the image before detection.
            byte[] luminance = luminance(image.getMediaImage());
            int width = image.getMediaImage().getWidth();
            int height = image.getMediaImage().getHeight();
            return Tasks.call(WORKER, () -> decode(luminance, width, height));
        }

        @Override
        public void close() {
            closed = true;
        }

        /** The image's first (luminance) plane, copied row by row while the camera still holds the frame. */
        private static byte[] luminance(Image image) {
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            int width = image.getWidth();
            int height = image.getHeight();
            byte[] out = new byte[width * height];
            for (int row = 0; row < height; row++) {
                for (int col = 0; col < width; col++) {
                    out[row * width + col] = buffer.get(row * plane.getRowStride() + col * plane.getPixelStride());
                }
            }
            return out;
        }

        private static List<Barcode> decode(byte[] luminance, int width, int height) {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
            Map<DecodeHintType, Object> hints = Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            try {
                String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
                return Collections.singletonList(new Barcode(text));
            } catch (ReaderException noCode) {
                return Collections.emptyList();
            }
        }
    }
}

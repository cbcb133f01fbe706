// Stand-in for CameraX's ProcessCameraProvider (device stand-in): the back camera, which sends the frame in currentFrame ten times a second to the bound use cases while the lifecycle is started, and nothing while currentFrame is null.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only bindToLifecycle and unbindAll are offered in this stub; CameraX's provider also has unbind,
 * isBound and hasCamera.
 */
public final class ProcessCameraProvider {
    /** What the back camera sees, set by a test or the app's runner; null: no camera delivers frames. */
    public static volatile Bitmap currentFrame;

    static final long FRAME_INTERVAL_MS = 100;

    private static ProcessCameraProvider instance;

    private final Looper looper;
    private final Handler handler;
    private final List<UseCase> bound = new ArrayList<>();
    private final Runnable tick = this::tick;
    private final LifecycleEventObserver observer = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            unbindAll();
        }
    };
    private LifecycleOwner owner;

    private ProcessCameraProvider(Looper looper) {
        this.looper = looper;
        this.handler = new Handler(looper);
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        synchronized (ProcessCameraProvider.class) {
            if (instance == null || instance.looper != Looper.getMainLooper()) {
                instance = new ProcessCameraProvider(Looper.getMainLooper());
            }
            ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
            // The future is already resolved in this stub; CameraX's completes only once the
            // camera system has initialised.
            future.set(instance);
            return future;
        }
    }

    public void unbindAll() {
        checkMainThread();
        bound.clear();
        handler.removeCallbacks(tick);
        if (owner != null) {
            owner.getLifecycle().removeObserver(observer);
            owner = null;
        }
    }

    /**
     * cameraSelector is ignored in this stub; CameraX picks a device from it and throws
     * IllegalArgumentException when none matches.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        checkMainThread();
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        if (owner != null && owner != lifecycleOwner) {
            throw new IllegalArgumentException("Use cases are bound to another lifecycle owner.");
        }
        owner = lifecycleOwner;
        bound.addAll(Arrays.asList(useCases));
        lifecycleOwner.getLifecycle().addObserver(observer);
        handler.removeCallbacks(tick);
        handler.post(tick);
        return new Camera() {
        };
    }

    private void tick() {
        if (owner == null) {
            return;
        }
        Bitmap frame = currentFrame;
        if (frame != null && owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            for (UseCase useCase : new ArrayList<>(bound)) {
                if (useCase instanceof Preview) {
                    ((Preview) useCase).deliver(frame);
                } else if (useCase instanceof ImageAnalysis) {
                    ImageAnalysis analysis = (ImageAnalysis) useCase;
                    analysis.deliver(new Frame(frame, analysis));
                }
            }
        }
        handler.postDelayed(tick, FRAME_INTERVAL_MS);
    }

    private static void checkMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /** One frame as the camera sends it: a YUV_420_888 image whose luminance plane holds the bitmap's grey levels. */
    private static final class Frame implements ImageProxy, ImageInfo {
        private final ImageAnalysis analysis;
        private final YuvImage image;

        Frame(Bitmap bitmap, ImageAnalysis analysis) {
            this.analysis = analysis;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] argb = new int[width * height];
            bitmap.getPixels(argb, 0, width, 0, 0, width, height);
            byte[] y = new byte[width * height];
            for (int i = 0; i < argb.length; i++) {
                int p = argb[i];
                y[i] = (byte) ((299 * ((p >> 16) & 0xFF) + 587 * ((p >> 8) & 0xFF) + 114 * (p & 0xFF)) / 1000);
            }
            byte[] chroma = new byte[((width + 1) / 2) * ((height + 1) / 2)];
            Arrays.fill(chroma, (byte) 128);
            this.image = new YuvImage(width, height, new Plane(y, width), new Plane(chroma, (width + 1) / 2), new Plane(chroma.clone(), (width + 1) / 2));
        }

        @Override
        public Image getImage() {
            return image;
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public int getRotationDegrees() {
            // Rotation is always 0 in this stub; CameraX reports each frame's rotation relative to
            // the target rotation.
            return 0;
        }

        @Override
        public void close() {
            analysis.released(this);
        }
    }

    private static final class YuvImage extends Image {
        private final int width;
        private final int height;
        private final Plane[] planes;

        YuvImage(int width, int height, Plane... planes) {
            this.width = width;
            this.height = height;
            this.planes = planes;
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            // The timestamp is always 0 in this stub, whereas a camera image carries its capture
            // time.
            return 0;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Image.Plane[] getPlanes() {
            return planes;
        }

        /**
         * Closing does nothing in this stub; a real Image releases its buffers and must not be
         * read afterwards.
         */
        @Override
        public void close() {
        }
    }

    private static final class Plane extends Image.Plane {
        private final byte[] bytes;
        private final int rowStride;

        Plane(byte[] bytes, int rowStride) {
            this.bytes = bytes;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(bytes).asReadOnlyBuffer();
        }
    }
}

// Stand-in for CameraX's Preview use case (device stand-in): passes each camera frame to its surface provider.
package androidx.camera.core;

import android.graphics.Bitmap;

public final class Preview extends UseCase {
    /** Where the preview's frames go; the stand-in hands over the frame as a bitmap. */
    public interface SurfaceProvider {
        /**
         * CameraX's SurfaceProvider has onSurfaceRequested taking a SurfaceRequest, not a method
         * that receives each frame as a Bitmap.
         */
        void onFrame(Bitmap frame);
    }

    private volatile SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    /** Called by the stand-in camera (ProcessCameraProvider) on the main thread for every frame. */
    public void deliver(Bitmap frame) {
        SurfaceProvider provider = surfaceProvider;
        if (provider != null) {
            provider.onFrame(frame);
        }
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}

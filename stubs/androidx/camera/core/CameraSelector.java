// Stand-in for CameraX's CameraSelector (device stand-in): the one selector the app binds, the back camera.
package androidx.camera.core;

public final class CameraSelector {
    /**
     * Only the back camera exists in this stub; CameraX also has DEFAULT_FRONT_CAMERA and a
     * Builder.
     */
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}

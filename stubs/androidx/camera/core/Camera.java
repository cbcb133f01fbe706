// Stand-in for CameraX's Camera (device stand-in): what bindToLifecycle returns; the app reads nothing from it.
package androidx.camera.core;

/**
 * Declares no members in this stub, unlike CameraX's Camera, which offers getCameraControl and
 * getCameraInfo.
 */
public interface Camera {
}

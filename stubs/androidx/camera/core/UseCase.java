// Stand-in for CameraX's UseCase (device stand-in): the base of Preview and ImageAnalysis.
package androidx.camera.core;

public abstract class UseCase {
}

// Stand-in for CameraX's ImageInfo (device stand-in): the rotation of a frame.
package androidx.camera.core;

public interface ImageInfo {
    /**
     * Only the rotation is declared; CameraX's ImageInfo also has getTimestamp and getTagBundle.
     */
    int getRotationDegrees();
}

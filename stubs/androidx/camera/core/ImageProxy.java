// Stand-in for CameraX's ImageProxy (device stand-in): one camera frame handed to an analyzer.
package androidx.camera.core;

import android.media.Image;

/**
 * This stub has no getWidth, getHeight, getFormat or getPlanes, which CameraX's ImageProxy
 * declares.
 */
public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}

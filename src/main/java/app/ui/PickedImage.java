/*
 * Holds a picked image as file name, MIME type and raw bytes, with equality, hashing and text
 * output that treat the byte array by content rather than by reference.
 */
package app.ui;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class PickedImage {
    public final byte[] bytes;
    public final String fileName;
    public final String mimeType;

    /**
     * The array reference is stored as given, so later writes to the caller's array change this
     * object's equality and hash.
     */
    public PickedImage(String fileName, String mimeType, byte[] bytes) {
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickedImage)) {
            return false;
        }
        PickedImage pickedImage = (PickedImage) obj;
        if (Intrinsics.areEqual(this.fileName, pickedImage.fileName) && Intrinsics.areEqual(this.mimeType, pickedImage.mimeType) && Arrays.equals(this.bytes, pickedImage.bytes)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (fileName hash * 31 + mimeType hash) * 31 + byte content hash, so objects that
        // are equal under equals get the same hash.
        return Arrays.hashCode(this.bytes) + (this.fileName.hashCode() * 31 + this.mimeType.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String bytesText = Arrays.toString(this.bytes);
        // Arrays.toString prints every byte, e.g. [1, -2, 3], so the text grows with the image.
        return "PickedImage(fileName=" + this.fileName + ", mimeType=" + this.mimeType + ", bytes=" + bytesText + ")";
    }
}

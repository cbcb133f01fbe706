/*
 * Feeds camera frames to an ML Kit barcode scanner and passes each batch of detected barcodes to a
 * ChatActionHandler built from onScan and the shared scanned flag. Every frame calls onReady
 * first, whether or not it is scanned. Each frame is then closed either at once or when the scan
 * task completes.
 */
package app.chat

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.compose.runtime.MutableState
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.common.InputImage

/**
 * The camera's image analyzer: reports the first frame through onReady, hands each frame to the
 * barcode scanner until a room code was scanned, and always closes the frame when it is done.
 */
class BarcodeAnalyzer(
    private val onReady: () -> Unit,
    private val scanner: BarcodeScanner,
    onScan: (String) -> Unit,
    private val scanned: MutableState<Boolean>,
) : ImageAnalysis.Analyzer {
    private val onBarcodes = ChatActionHandler(onScan, 0, scanned)

    override fun analyze(image: ImageProxy) {
        onReady()
        val mediaImage = image.image
        // Skipped frames are closed here because CameraX sends no new frame until the current one
        // is closed. Once scanned is true, every later frame is dropped unread.
        if (mediaImage == null || scanned.value) {
            image.close()
            return
        }
        // The complete listener runs after both success and failure, so a frame whose scan fails
        // is still closed.
        scanner.process(InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees))
            .addOnSuccessListener { barcodes -> onBarcodes.invoke(barcodes) }
            .addOnCompleteListener { image.close() }
    }
}

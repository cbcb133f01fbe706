/*
 * Turns a string into a QR-code bitmap that Compose can draw.
 */
@file:JvmName("TextBitmaps")

package components

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** [text] encoded as a QR code, its modules in [color] on white; throws WriterException when it does not fit. */
fun render(color: Int, text: String): ImageBitmap {
    // ZXing scales the code into the requested 512 square. For example, 25 modules plus a margin
    // of 1 on each side gives 27 modules; 512 / 27 = 18 px each, so 486 px, padded by 13 px on
    // each side.
    val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 512, 512, mapOf(EncodeHintType.MARGIN to 1))
    // Index it maps to column it % width and row it / width. Set modules take color and the rest
    // take -1, which is opaque white.
    val pixels = IntArray(matrix.width * matrix.height) { if (matrix[it % matrix.width, it / matrix.width]) color else -1 }
    return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888).asImageBitmap()
}

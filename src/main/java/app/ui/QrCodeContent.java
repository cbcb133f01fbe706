/*
 * Draws a QR code bitmap with ImageKt.Image and uses kind to choose the content description and
 * the order of padding and fillMaxSize. Kind 0 uses the home-room description and every other kind
 * the room description. Both branches skip drawing when the low two flag bits equal 2 and the
 * Composer is skipping.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;

import app.foundation.ImageKt;
import app.layout.PaddingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QrCodeContent implements Function2 {
    public final int kind;
    public final ImageBitmap qrCode;

    /**
     * qrCode comes first, then kind, the reverse of the field order.
     */
    public QrCodeContent(ImageBitmap qrCode, int kind) {
        this.kind = kind;
        this.qrCode = qrCode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer;
        switch (this.kind) {
            case 0:
                composer = (Composer) p1;
                // Only the bits under mask 3 are read; the value 2, together with getSkipping()
                // true, keeps the previous output instead of drawing.
                int changed = ((Number) p2).intValue();
                ImageBitmap image = this.qrCode;
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Kind 0 pads Modifier.Companion by 8 and then chains SizeKt.fillMaxSize.
                    Modifier modifier = PaddingKt.padding(Modifier.Companion, 8).then(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
                    ImageKt.Image(image, "Home Room QR Code", modifier, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) p1;
                ImageBitmap image2 = this.qrCode;
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Other kinds pass SizeKt.fillMaxSize into PaddingKt.padding with 8, so padding and
                    // fillMaxSize come in the reverse order from kind 0.
                    Modifier modifier2 = PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 8);
                    ImageKt.Image(image2, "Room QR Code", modifier2, composer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}

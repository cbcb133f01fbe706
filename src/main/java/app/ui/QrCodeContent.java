package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws the QR image. The content description and the modifier order depend on kind.
 */
public final class QrCodeContent implements Function2 {
    public final int kind;
    public final J0.g_2 qrCode;

    public QrCodeContent(J0.g_2 qrCode, int kind) {
        this.kind = kind;
        this.qrCode = qrCode;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q0.o_2 composer;
        switch (this.kind) {
            case 0:
                composer = (q0.o_2) p1;
                int intValue = ((Number) p2).intValue();
                J0.g_2 image = this.qrCode;
                if ((intValue & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Kind 0 pads C0.l_2.a by 8 and then chains b_2.b.
                    C0.o_2 modifier = androidx.compose.foundation.layout.a_2.g(C0.l_2.a, 8).f(androidx.compose.foundation.layout.b_2.b);
                    x3.o5_2.b(image, "Home Room QR Code", modifier, composer);
                }
                return Unit.INSTANCE;
            default:
                composer = (q0.o_2) p1;
                J0.g_2 image2 = this.qrCode;
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Other kinds pass b_2.b into g with 8, so padding and b_2.b come in the
                    // reverse order from kind 0.
                    C0.o_2 modifier2 = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.b_2.b, 8);
                    x3.o5_2.b(image2, "Room QR Code", modifier2, composer);
                }
                return Unit.INSTANCE;
        }
    }
}

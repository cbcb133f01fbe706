package app.chat;

import com.m_dev.mchat.ScannerActivity;

import app.actions.ActivityAction;
import app.barcode.BarcodeScreens;
import app.results.ActivityResultAction;
import app.theme.Theme;

import n0.e1_2;

/**
 * One composable lambda with three bodies picked by variant. Any value other than 0 or 1 wraps
 * variant 1 in AppTheme, variant 1 wraps variant 0 in n0.e1_2.a, and variant 0 draws the scanner
 * screen.
 */
public final class ScannerContent implements X4.e {
    public final int variant;
    public final ScannerActivity activity;

    public ScannerContent(ScannerActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                q0.o_2 composer = (q0.o_2) obj;
                // All three variants share this guard on the low two bits of the second argument;
                // when it holds, only composer.L() runs and nothing is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    ScannerActivity activity = this.activity;
                    // The permission is read again on every run of this body, and a result of 0
                    // counts as granted.
                    boolean hasCameraPermission = app.barcode.X_2.a(activity, "android.permission.CAMERA") == 0;
                    // Each remembered value sits between its own Q(key) and p(false). The keys
                    // must stay distinct and each Q needs its matching p.
                    composer.Q(-1240314074);
                    boolean changedInstance = composer.f(activity);
                    Object remembered = composer.G();
                    // The callback is rebuilt only when activity changed or the slot still holds
                    // q0.l_2.a; otherwise the stored instance is reused.
                    if (changedInstance || remembered == q0.l_2.a) {
                        Object function0 = new ActivityAction(2, activity);
                        composer.a0(function0);
                        remembered = function0;
                    }
                    X4.a_2 callback = (X4.a_2) remembered;
                    composer.p(false);
                    composer.Q(-1240312304);
                    boolean changedInstance2 = composer.f(activity);
                    Object remembered2 = composer.G();
                    if (changedInstance2 || remembered2 == q0.l_2.a) {
                        Object function1 = new ActivityResultAction(2, activity);
                        composer.a0(function1);
                        remembered2 = function1;
                    }
                    X4.c_2 callback2 = (X4.c_2) remembered2;
                    composer.p(false);
                    BarcodeScreens.ScannerScreen(hasCameraPermission, callback, callback2, composer, 0);
                }
                return K4.o_2.a;
            }
            case 1: {
                q0.o_2 composer2 = (q0.o_2) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && composer2.x()) {
                    composer2.L();
                    return K4.o_2.a;
                } else {
                    // A new variant-0 instance is created on every run of this body.
                    e1_2.a(androidx.compose.foundation.layout.b_2.b, null, 0L, 0L, 0.0f, 0.0f, null, y0.b_2.b(-327735093, new ScannerContent(this.activity, 0), composer2), composer2, 12582918, 126);
                    return K4.o_2.a;
                }
            }
            default: {
                q0.o_2 composer3 = (q0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                    return K4.o_2.a;
                } else {
                    Theme.AppTheme(false, false, y0.b_2.b(-1791249018, new ScannerContent(this.activity, 1), composer3), composer3, 384);
                    return K4.o_2.a;
                }
            }
        }
    }
}

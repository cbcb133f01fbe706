package app.chat;

import com.m_dev.mchat.ScannerActivity;

import app.actions.ActivityAction;
import app.barcode.BarcodeScreens;
import app.results.ActivityResultAction;
import app.theme.Theme;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.core.content.ContextCompat;
import android.content.pm.PackageManager;
import app.material.SurfaceKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One composable lambda with three bodies picked by variant. Any value other than 0 or 1 wraps
 * variant 1 in AppTheme, variant 1 wraps variant 0 in SurfaceKt.Surface, and variant 0 draws the scanner
 * screen.
 */
public final class ScannerContent implements Function2 {
    public final int variant;
    public final ScannerActivity activity;

    public ScannerContent(ScannerActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // All three variants share this guard on the low two bits of the second argument;
                // when it holds, only composer.skipToGroupEnd() runs and nothing is drawn.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ScannerActivity activity = this.activity;
                    // The permission is read again on every run of this body, and only
                    // PERMISSION_GRANTED counts as granted.
                    boolean hasCameraPermission = ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
                    // Each remembered value sits between its own startReplaceGroup(key) and endReplaceGroup().
                    // The keys must stay distinct and each startReplaceGroup needs its matching endReplaceGroup.
                    composer.startReplaceGroup(-1240314074);
                    boolean activityChanged = composer.changed(activity);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt only when activity changed or the slot still holds
                    // Composer.Companion.getEmpty(); otherwise the stored instance is reused.
                    if (activityChanged || remembered == Composer.Companion.getEmpty()) {
                        Object function0 = new ActivityAction(2, activity);
                        composer.updateRememberedValue(function0);
                        remembered = function0;
                    }
                    Function0 onClose = (Function0) remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1240312304);
                    boolean activityChanged2 = composer.changed(activity);
                    Object remembered2 = composer.rememberedValue();
                    if (activityChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                        Object function1 = new ActivityResultAction(2, activity);
                        composer.updateRememberedValue(function1);
                        remembered2 = function1;
                    }
                    Function1 onResult = (Function1) remembered2;
                    composer.endReplaceGroup();
                    BarcodeScreens.ScannerScreen(hasCameraPermission, onClose, onResult, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if (((((Number) obj2).intValue() & 3) == 2) && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                } else {
                    // A new variant-0 instance is created on every run of this body.
                    SurfaceKt.Surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, 0L, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-327735093, true, new ScannerContent(this.activity, 0), composer2, 54), composer2, 12582918, 126);
                    return kotlin.Unit.INSTANCE;
                }
            }
            default: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                } else {
                    Theme.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1791249018, true, new ScannerContent(this.activity, 1), composer3, 54), composer3, 384);
                    return kotlin.Unit.INSTANCE;
                }
            }
        }
    }
}

/*
 * Restart lambda that runs BarcodeScreens.ScanLineAnimation again with the frame width and line
 * width it captured.
 */
package app.chat;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.barcode.BarcodeScreens;

public final class DimensionContentWrapper implements Function2 {
    public final float frameWidth;
    public final float lineWidth;
    public final int flags;

    public DimensionContentWrapper(float frameWidth, float lineWidth, int flags) {
        this.frameWidth = frameWidth;
        this.lineWidth = lineWidth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the captured flags before updateChangedFlags, and the result becomes the
        // animation's changed flags.
        int force = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        BarcodeScreens.ScanLineAnimation(frameWidth, lineWidth, composer, force);
        return kotlin.Unit.INSTANCE;
    }
}

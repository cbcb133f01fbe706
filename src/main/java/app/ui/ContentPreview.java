package app.ui;

import app.legal.ui.LegalScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 calls Screen. Any other value calls ScreenPreview.
 */
public final class ContentPreview implements Function2 {
    public final int kind;
    public final int changed;

    public ContentPreview(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                q0.o_2 composer = (q0.o_2) p1;
                ((Integer) p2).intValue();
                // changed | 1 forces the lowest bit on before R() is applied; for example, 6
                // becomes 7.
                LegalScreens.Screen(q0.d_2.R(this.changed | 1), composer);
                return Unit.INSTANCE;
            default:
                q0.o_2 composer2 = (q0.o_2) p1;
                ((Integer) p2).intValue();
                LegalScreens.ScreenPreview(q0.d_2.R(this.changed | 1), composer2);
                return Unit.INSTANCE;
        }
    }
}

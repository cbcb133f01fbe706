/*
 * Holds a flag value and a kind, and when invoked with a Composer renders one of two LegalScreens
 * screens with the stored flags, lowest bit set; the Integer argument is unboxed and ignored.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.legal.ui.LegalScreens;

/**
 * Kind 0 calls TermsScreen. Any other value calls PrivacyPolicyScreen.
 */
public final class ContentPreview implements Function2 {
    public final int kind;
    public final int changed;

    /**
     * Parameters come as changed, then kind, the reverse of the field order, so new
     * ContentPreview(0, 1) reaches PrivacyPolicyScreen with changed 0.
     */
    public ContentPreview(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // changed | 1 forces the lowest bit on before updateChangedFlags is applied; for example, 6
                // becomes 7.
                LegalScreens.TermsScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                LegalScreens.PrivacyPolicyScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer2);
                return Unit.INSTANCE;
        }
    }
}

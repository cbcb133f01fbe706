package app.ui;

import A.K0_2;

import app.events.ChatUiState;

import n0.e1_2;
import n0.j1_2;
import n0.n1_2;
import n0.o1_2;
import n0.v0_2;

import app.flow.I0_2;

/**
 * Upload card body: a row with the transfer label and a badge holding the mode, then a progress
 * bar and a whole-percent label.
 */
public final class ProgressUploadContent implements X4.e {
    public final float progressFraction;
    public final ChatUiState mediaItem;
    public final long iconTint;
    public final String statusText;
    public final long textColor;

    public ProgressUploadContent(float f2, ChatUiState chatUiState, long j, String str, long j2) {
        this.progressFraction = f2;
        this.mediaItem = chatUiState;
        this.iconTint = j;
        this.statusText = str;
        this.textColor = j2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        q0.o_2 composer = (q0.o_2) obj;
        // A skip is possible only when the low two bits of the flags equal 2; otherwise the whole
        // body is emitted again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            C0.l_2 modifier = C0.l_2.a;
            C0.o_2 padding = androidx.compose.foundation.layout.a_2.h(modifier, 12, 10);
            a0.w measurePolicy = a0.u_2.a(a0.m_2.c, C0.b_2.V, composer, 0);
            int compoundKeyHash = composer.P;
            q0.e0_2 compositionLocalMap = composer.m();
            C0.o_2 materializedModifier = C0.a_2.d(padding, composer);
            a1.j_2.G.getClass();
            a1.n_2 nodeFactory = a1.i.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            a1.h_2 nodeUpdateBlock = a1.i.e;
            q0.d_2.O(nodeUpdateBlock, measurePolicy, composer);
            a1.h_2 nodeUpdateBlock2 = a1.i.d;
            q0.d_2.O(nodeUpdateBlock2, compositionLocalMap, composer);
            a1.h_2 nodeUpdateBlock3 = a1.i.f;
            if (composer.O || !Y4.j_2.a(composer.G(), compoundKeyHash)) {
                K0_2.o(compoundKeyHash, composer, compoundKeyHash, nodeUpdateBlock3);
            }
            a1.h_2 nodeUpdateBlock4 = a1.i.c;
            q0.d_2.O(nodeUpdateBlock4, materializedModifier, composer);
            C0.o_2 rowModifier = androidx.compose.foundation.layout.b_2.b(modifier, 1.0f);
            a0.V_2 rowMeasurePolicy = a0.U_2.a(a0.m_2.f, C0.b_2.T, composer, 54);
            int compoundKeyHash2 = composer.P;
            q0.e0_2 compositionLocalMap2 = composer.m();
            C0.o_2 materializedRowModifier = C0.a_2.d(rowModifier, composer);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            q0.d_2.O(nodeUpdateBlock, rowMeasurePolicy, composer);
            q0.d_2.O(nodeUpdateBlock2, compositionLocalMap2, composer);
            if (composer.O || !Y4.j_2.a(composer.G(), compoundKeyHash2)) {
                K0_2.o(compoundKeyHash2, composer, compoundKeyHash2, nodeUpdateBlock3);
            }
            q0.d_2.O(nodeUpdateBlock4, materializedRowModifier, composer);
            String str = this.mediaItem.mediaTransferLabel;
            // A null label shows the generic "Uploading media" text.
            if (str == null) {
                str = "Uploading media";
            }
            I0_2 compositionLocal = o1_2.a;
            j1_2.b(str, null, ((n0.B_2) composer.k(n0.D_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n1_2) composer.k(compositionLocal)).n, composer, 0, 0, 65530);
            e0.d_2 shape = e0.e.a(999);
            y0.a_2 badgeContent = y0.b_2.b(204594135, new TransferModeLabel(this.textColor, this.statusText), composer);
            long j = this.iconTint;
            // iconTint fills the badge; textColor and statusText go to TransferModeLabel inside
            // it.
            e1_2.a(null, shape, j, 0L, 0.0f, 0.0f, null, badgeContent, composer, 12582912, 121);
            composer.p(true);
            a0.e.a(androidx.compose.foundation.layout.b_2.c(modifier, 6), composer);
            composer.Q(-1415524380);
            float f2 = this.progressFraction;
            // The provider lambda is rebuilt only when progressFraction changed or nothing is
            // cached yet, so the bar keeps the same provider while progress is unchanged.
            boolean changed = composer.c(f2);
            Object cached = composer.G();
            if (changed || cached == q0.l_2.a) {
                // Captures f2 by value, so a kept lambda would go on reporting the old progress;
                // this is why the change check above is needed.
                cached = (X4.a_2) () -> {
                    return Float.valueOf(f2);
                };
                composer.a0(cached);
            }
            X4.a_2 progressProvider = (X4.a_2) cached;
            composer.p(false);
            v0_2.b(progressProvider, androidx.compose.foundation.layout.b_2.b(modifier, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 48);
            a0.e.a(androidx.compose.foundation.layout.b_2.c(modifier, 4), composer);
            // Truncates toward zero: 0.456 gives 45.6 and shows "45%". The fraction is not
            // clamped, so a value above 1 shows above "100%".
            j1_2.b(((int) (this.progressFraction * 100)) + "%", null, ((n0.B_2) composer.k(n0.D_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n1_2) composer.k(compositionLocal)).o, composer, 0, 0, 65530);
            composer.p(true);
        }
        return K4.o_2.a;
    }
}

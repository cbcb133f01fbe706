package app.ui;

import A.K0_2;

import app.events.ChatUiState;

import n0.n1_2;
import n0.o1_2;
import n0.x0_2;

import app.flow.H0_2;

import app.barcode.m0_2;

/**
 * Chat input row: a cancel button, a field filling the middle with a placeholder, and a send
 * button whose scale and colors show whether sending is possible.
 */
public final class ChatInputBar implements X4.e {
    public final float spacing;
    public final X4.a_2 onCancel;
    public final float buttonSize;
    public final ChatUiState item;
    public final boolean enabled;
    public final X4.a_2 onSend;
    public final X4.c_2 onTextChanged;
    public final boolean compact;

    public ChatInputBar(float f2, X4.a_2 function0, float f3, ChatUiState chatUiState, boolean z, X4.a_2 function02, X4.c_2 function1, boolean z2) {
        this.spacing = f2;
        this.onCancel = function0;
        this.buttonSize = f3;
        this.item = chatUiState;
        this.enabled = z;
        this.onSend = function02;
        this.onTextChanged = function1;
        this.compact = z2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        boolean z;
        q0.o_2 composer = (q0.o_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
            C0.l_2 modifierCompanion = C0.l_2.a;
            float f2 = this.spacing;
            C0.o_2 rowModifier = C0.a_2.b(androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0f), new a0.f0_2(3, 0));
            float f3 = this.buttonSize;
            C0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(rowModifier, f2);
            C0.f_2 verticalAlignment = C0.b_2.T;
            a0.V_2 rowMeasurePolicy = a0.U_2.a(a0.m_2.a, verticalAlignment, composer, 48);
            int compoundKeyHash = composer.P;
            q0.e0_2 compositionLocalMap = composer.m();
            C0.o_2 materializedModifier = C0.a_2.d(paddedModifier, composer);
            a1.j_2.G.getClass();
            a1.n_2 nodeFactory = a1.i.b;
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            a1.h_2 nodeUpdateBlock = a1.i.e;
            q0.d_2.O(nodeUpdateBlock, rowMeasurePolicy, composer);
            a1.h_2 nodeUpdateBlock2 = a1.i.d;
            q0.d_2.O(nodeUpdateBlock2, compositionLocalMap, composer);
            a1.h_2 nodeUpdateBlock3 = a1.i.f;
            if (composer.O || !Y4.j_2.a(composer.G(), compoundKeyHash)) {
                K0_2.o(compoundKeyHash, composer, compoundKeyHash, nodeUpdateBlock3);
            }
            a1.h_2 nodeUpdateBlock4 = a1.i.c;
            q0.d_2.O(nodeUpdateBlock4, materializedModifier, composer);
            // enabled only picks the scale animation spec below; it does not decide whether send
            // is active.
            boolean z2 = this.enabled;
            ChatUiState chatUiState = this.item;
            // The cancel button is always shown at buttonSize, whatever the state.
            x0_2.f(this.onCancel, androidx.compose.foundation.layout.b_2.g(modifierCompanion, f3), false, x0_2.l(J0.v_2.b(0.72f, x0_2.k(composer).p), x0_2.k(composer).s, composer), null, ComposableSingletons.cancelButtonContent, composer, 196608, 20);
            C0.o_2 weightModifier = a0.W_2.a();
            Y0.H_2 boxMeasurePolicy = a0.q_2.d(C0.b_2.J, false);
            int compoundKeyHash2 = composer.P;
            q0.e0_2 compositionLocalMap2 = composer.m();
            C0.o_2 materializedBoxModifier = C0.a_2.d(weightModifier, composer);
            composer.U();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.d0();
            }
            q0.d_2.O(nodeUpdateBlock, boxMeasurePolicy, composer);
            q0.d_2.O(nodeUpdateBlock2, compositionLocalMap2, composer);
            if (composer.O || !Y4.j_2.a(composer.G(), compoundKeyHash2)) {
                K0_2.o(compoundKeyHash2, composer, compoundKeyHash2, nodeUpdateBlock3);
            }
            q0.d_2.O(nodeUpdateBlock4, materializedBoxModifier, composer);
            // Vertical field padding is 10 in compact mode and 12 otherwise.
            C0.o_2 fieldModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.b_2.b(modifierCompanion, 1.0f), 0.0f, this.compact ? 10 : 12, 1);
            app.flow.I0_2 compositionLocal = o1_2.a;
            j1.H_2 textStyle = j1.H_2.a(((n1_2) composer.k(compositionLocal)).j, x0_2.k(composer).q, 0L, null, null, 0L, 0L, null, null, 16777214);
            y0.a_2 placeholderContent = y0.b_2.b(-59531431, new ChatPanel(chatUiState, 2), composer);
            f0.h_2.a(chatUiState.composerText, this.onTextChanged, fieldModifier, false, false, textStyle, null, null, false, 0, 0, null, null, null, null, placeholderContent, composer, 0, 196608, 32728);
            composer.p(true);
            // Send is active only when not busy and g5.f_2.s is false for composerText. z then
            // drives the scale, the colors, the button flag and the icon tint together.
            if (!chatUiState.isBusy && !g5.f_2.s(chatUiState.composerText)) {
                z = true;
            } else {
                z = false;
            }
            // Target scale is 1.0 when active and 0.92 (8% smaller) otherwise; the animation spec
            // depends on enabled, not on z.
            H0_2 sendScale = V.h_2.a(z ? 1.0f : 0.92f, z2 ? new V.U_2(0) : V.e.k(500.0f, null, 5), "send_button_scale", composer, 3072);
            // The animated scale is applied to the send button sized by buttonSize.
            C0.o_2 sendModifier = m0_2.a(androidx.compose.foundation.layout.b_2.g(modifierCompanion, f3), ((Number) sendScale.getValue()).floatValue());
            long containerColor;
            // Container and content colors switch on the same z, so an inactive button never mixes
            // in the active colors.
            if (z) {
                composer.Q(-500253532);
                containerColor = J0.v_2.b(0.14f, x0_2.k(composer).a);
                composer.p(false);
            } else {
                composer.Q(-500115644);
                containerColor = J0.v_2.b(0.72f, x0_2.k(composer).p);
                composer.p(false);
            }
            long contentColor;
            if (z) {
                composer.Q(-499914888);
                contentColor = x0_2.k(composer).a;
                composer.p(false);
            } else {
                composer.Q(-499796561);
                contentColor = x0_2.k(composer).s;
                composer.p(false);
            }
            // z is passed both to the button and to SendIconPainter, so the icon tint matches the
            // button state.
            x0_2.f(this.onSend, sendModifier, z, x0_2.l(containerColor, contentColor, composer), null, y0.b_2.b(1000069162, new SendIconPainter(z), composer), composer, 196608, 16);
            composer.p(true);
        } else {
            composer.L();
        }
        return K4.o_2.a;
    }
}

package app.ui;

import n0.I0_2;
import n0.J0_2;
import n0.e1_2;
import n0.j1_2;
import n0.n1_2;
import n0.o1_2;

import app.events.ChatUiState;

/**
 * Content lambdas over a shared ChatUiState. Variants 0 and 1 draw the error banner in two styles.
 * Every other variant draws the message-field placeholder around the inner text field.
 */
public final class ChatPanel implements X4.f_2 {
    public final int variant;
    public final ChatUiState chatState;

    public ChatPanel(ChatUiState chatState, int variant) {
        this.variant = variant;
        this.chatState = chatState;
    }

    @Override
    public final Object e(Object p1, Object p2, Object p3) {
        switch (variant) {
            case 0:
                {
                    U.m_2 scope = (U.m_2) p1;
                    q0.o_2 composer = (q0.o_2) p2;
                    ((Number) p3).intValue();
                    Y4.j_2.e(scope, "$this$AnimatedVisibility");
                    // The message is read again here rather than taken from the visibility flag.
                    // If it is null while the panel is still shown, nothing is drawn.
                    String text = chatState.errorMessage;
                    if (text != null) {
                        C0.l_2 base = C0.l_2.a;
                        a0.e.a(androidx.compose.foundation.layout.b_2.c(base, 16), composer);
                        e0.d_2 shape = ((I0_2) composer.k(J0_2.a)).c;
                        long containerColor = ((n0.B_2) composer.k(n0.D_2.a)).y;
                        // The TextLabel variant must match this case so the 16 padding goes with
                        // this layout.
                        TextLabel label = new TextLabel(text, 0);
                        e1_2.a(androidx.compose.foundation.layout.b_2.b(base, 1.0F), shape, containerColor, 0L, 1, 0.0F, null, y0.b_2.b(-203871095, label, composer), composer, 12607494, 104);
                    }
                    return K4.o_2.a;
                }
            case 1:
                {
                    U.m_2 scope = (U.m_2) p1;
                    q0.o_2 composer = (q0.o_2) p2;
                    ((Number) p3).intValue();
                    Y4.j_2.e(scope, "$this$AnimatedVisibility");
                    String text = chatState.errorMessage;
                    if (text != null) {
                        // This variant takes a fixed shape from e0.e.a(12) instead of the theme
                        // shape.
                        e0.d_2 shape = e0.e.a(12);
                        long containerColor = ((n0.B_2) composer.k(n0.D_2.a)).y;
                        TextLabel label = new TextLabel(text, 1);
                        e1_2.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.b_2.b(C0.l_2.a, 1.0F), 0.0F, 0.0F, 0.0F, 8, 7), shape, containerColor, 0L, 0.0F, 0.0F, null, y0.b_2.b(991887383, label, composer), composer, 12582918, 120);
                    }
                    return K4.o_2.a;
                }
            default:
                {
                    X4.e innerTextField = (X4.e) p1;
                    q0.o_2 composer = (q0.o_2) p2;
                    int changed = ((Number) p3).intValue();
                    Y4.j_2.e(innerTextField, "innerTextField");
                    // When bits 6 are clear, the flags are rebuilt from
                    // composer.h(innerTextField), setting 4 if true and 2 if false.
                    // Caller-supplied bits are kept as they are.
                    int dirty = (changed & 6) == 0 ? changed | (composer.h(innerTextField) ? 4 : 2) : changed;
                    // Skipping needs (dirty & 19) == 18 and composer.x(). Any other mix draws the
                    // field.
                    if ((dirty & 19) == 18 && composer.x()) {
                        composer.L();
                    } else {
                        // Q(1046147208) opens a group and p(false) below closes it. The optional
                        // placeholder stays inside this pair.
                        composer.Q(1046147208);
                        // Placeholder shown while the message field is empty
                        if (chatState.messageText.length() == 0) {
                            n1_2 typography = (n1_2) composer.k(o1_2.a);
                            j1_2.b("Type a message...", null, ((n0.B_2) composer.k(n0.D_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.j, composer, 6, 0, 65530);
                        }
                        composer.p(false);
                        // The inner field is always composed, after any placeholder, and gets only
                        // bits 14 of the flags.
                        innerTextField.f(composer, dirty & 14);
                    }
                    return K4.o_2.a;
                }
        }
    }
}

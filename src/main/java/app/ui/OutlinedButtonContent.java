package app.ui;

import app.events.ChatUiState;

import n0.e1_2;
import n0.j1_2;

import theme.MessageAction;

/**
 * kind 0 renders the upload card for a ChatUiState, with MessageAction colors in payload. Any
 * other kind renders an outlined-button label, with state as an optional icon and payload as the
 * text.
 */
public final class OutlinedButtonContent implements X4.f_2 {
    public final int kind;
    public final Object state;
    public final Object payload;

    public OutlinedButtonContent(Object obj, int i, Object obj2) {
        this.kind = i;
        this.state = obj;
        this.payload = obj2;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                U.m_2 visibilityScope = (U.m_2) obj;
                q0.o_2 composer = (q0.o_2) obj2;
                ((Number) obj3).intValue();
                Y4.j_2.e(visibilityScope, "$this$AnimatedVisibility");
                ChatUiState chatUiState = (ChatUiState) this.state;
                Float progress = chatUiState.mediaTransferProgress;
                // Missing progress is shown as 0.
                float progressValue = progress != null ? progress.floatValue() : 0.0f;
                String str = chatUiState.mediaTransferMode;
                if (str == null) {
                    // "Preparing" matches none of the mode checks below, so both colors use the
                    // theme defaults.
                    str = "Preparing";
                }
                composer.Q(462989788);
                // The numbers are the String.hashCode values of "P2P", "Local" and "Fallback",
                // checked before equals. Any other mode gets the theme container color.
                long containerColor = str.hashCode() != 78510 ? str.hashCode() != 73592651 ? (str.hashCode() == 825887490 && str.equals("Fallback")) ? ((MessageAction) this.payload).fallbackContainerColor : ((n0.B_2) composer.k(n0.D_2.a)).H : str.equals("Local") ? ((MessageAction) this.payload).localContainerColor : ((n0.B_2) composer.k(n0.D_2.a)).H : str.equals("P2P") ? ((MessageAction) this.payload).p2pContainerColor : ((n0.B_2) composer.k(n0.D_2.a)).H;
                composer.p(false);
                composer.Q(463001467);
                // Uses the same mode matching as the container color, so a mode gets both of its
                // colors or neither.
                long contentColor = str.hashCode() != 78510 ? str.hashCode() != 73592651 ? (str.hashCode() == 825887490 && str.equals("Fallback")) ? ((MessageAction) this.payload).fallbackContentColor : ((n0.B_2) composer.k(n0.D_2.a)).s : str.equals("Local") ? ((MessageAction) this.payload).localContentColor : ((n0.B_2) composer.k(n0.D_2.a)).s : str.equals("P2P") ? ((MessageAction) this.payload).p2pContentColor : ((n0.B_2) composer.k(n0.D_2.a)).s;
                composer.p(false);
                // containerColor becomes the badge fill and contentColor its text color in
                // ProgressUploadContent.
                e1_2.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.b_2.b(C0.l_2.a, 1.0f), 0.0f, 0.0f, 0.0f, 8, 7), e0.e.a(12), ((n0.B_2) composer.k(n0.D_2.a)).r, 0L, 1, 0.0f, null, y0.b_2.b(430145762, new ProgressUploadContent(progressValue, chatUiState, containerColor, str, contentColor), composer), composer, 12607494, 104);
                return K4.o_2.a;
            default:
                a0.W_2 rowScope = (a0.W_2) obj;
                q0.o_2 composer2 = (q0.o_2) obj2;
                int changedFlags = ((Number) obj3).intValue();
                Y4.j_2.e(rowScope, "$this$OutlinedButton");
                if ((changedFlags & 17) == 16 && composer2.x()) {
                    composer2.L();
                } else {
                    composer2.Q(-293784855);
                    P0.e icon = (P0.e) this.state;
                    // Without an icon the 8-unit spacer is also skipped, leaving the text alone.
                    if (icon != null) {
                        C0.l_2 modifier = C0.l_2.a;
                        n0.Y_2.a(icon, null, androidx.compose.foundation.layout.b_2.g(modifier, 20), 0L, composer2, 432, 8);
                        a0.e.a(androidx.compose.foundation.layout.b_2.j(modifier, 8), composer2);
                    }
                    composer2.p(false);
                    j1_2.b((String) this.payload, null, 0L, 0L, null, o1.k_2.N, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131038);
                }
                return K4.o_2.a;
        }
    }
}

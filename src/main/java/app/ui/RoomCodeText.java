package app.ui;

import n0.j1_2;

/**
 * Shows the room code in a bold monospace-family style. Compact windows show only the code. Wider
 * ones let r.t_2.d combine it with "Code: ".
 */
public final class RoomCodeText implements X4.e {
    public final ScreenConfig state;
    public final String code;
    public final float verticalPadding;
    public final long textColor;
    public final j1.H_2 textStyle;

    public RoomCodeText(ScreenConfig state, String code, float verticalPadding, long textColor, j1.H_2 textStyle) {
        this.state = state;
        this.code = code;
        this.verticalPadding = verticalPadding;
        this.textColor = textColor;
        this.textStyle = textStyle;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        q0.o_2 composer = (q0.o_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            boolean compact = state.isCompact();
            String roomCode = code;
            String text = compact ? roomCode : r.t_2.d("Code: ", roomCode);
            // The 4 padding is fixed. Only verticalPadding comes from the caller.
            C0.o_2 modifier = androidx.compose.foundation.layout.a_2.h(C0.l_2.a, verticalPadding, 4);
            o1.k_2 fontWeight = o1.k_2.N;
            o1.m_2 fontFamily = o1.r_2.c;
            j1_2.b(text, modifier, textColor, 0L, null, fontWeight, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 196608, 3120, 55192);
        }
        return K4.o_2.a;
    }
}

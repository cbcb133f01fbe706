package app.ui;

import components.CommonComponents;

public final class ActionRowWrapper implements X4.e {

    public final X4.a_2 onClick;
    public final C0.o_2 modifier;
    public final P0.e style;
    public final boolean enabled;
    public final int changedBits;

    public ActionRowWrapper(X4.a_2 onClick, C0.o_2 modifier, P0.e style, boolean enabled, int changedBits) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    /**
     * Same as ActionItemWrapper without text. The Integer is only null-checked, and changedBits
     * with bit 0 set reach ActionRow.
     */
    @Override
    public final Object f(Object composer, Object captured) {
        q0.o_2 composerImpl = (q0.o_2) composer;
        ((Integer) captured).getClass();
        int updateChangedFlags = q0.d_2.R(changedBits | 0x1);
        CommonComponents.ActionRow(onClick, modifier, style, enabled, composerImpl, updateChangedFlags);
        return K4.o_2.a;
    }
}

package app.ui;

import components.CommonComponents;

public final class ActionItemWrapper implements X4.e {

    public final String text;
    public final X4.a_2 onClick;
    public final C0.o_2 modifier;
    public final P0.e style;
    public final boolean enabled;
    public final int changedBits;

    public ActionItemWrapper(String text, X4.a_2 onClick, C0.o_2 modifier, P0.e style, boolean enabled, int changedBits) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    /**
     * The Integer argument is only null-checked. The captured changedBits, with bit 0 set, go
     * through q0.d_2.R to ActionItem.
     */
    @Override
    public final Object f(Object composer, Object changed) {
        q0.o_2 composerImpl = (q0.o_2) composer;
        ((Integer) changed).getClass();
        int updateChangedFlags = q0.d_2.R(changedBits | 0x1);
        CommonComponents.ActionItem(text, onClick, modifier, style, enabled, composerImpl, updateChangedFlags);
        return K4.o_2.a;
    }
}

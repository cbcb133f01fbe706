package app.ui;

import components.ButtonPair;
import components.CommonComponents;

/**
 * kind picks the target: 0 calls Container, 1 calls Buttons, and any other value calls
 * PopupButton.Content, which casts second to String.
 */
public final class ChatLambda implements X4.e {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * second must fit the cast for the chosen kind: y0.a_2 for 0, X4.a_2 for 1. Any other kind
     * with a non-String second throws ClassCastException.
     */
    public ChatLambda(Object first, K4.c_2 second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int kind = this.kind;
        q0.o_2 composer = (q0.o_2) composerArg;
        Integer integer = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    // A null changedArg throws here before anything is drawn; kind 1 does the same
                    // through intValue().
                    integer.getClass();
                    // Every branch ORs bit 0 into the captured bits before calling q0.d_2.R.
                    int updatedChanged = q0.d_2.R(changed | 1);
                    y0.a_2 content = (y0.a_2) second;
                    CommonComponents.Container((C0.o_2) first, content, composer, updatedChanged);
                    return K4.o_2.a;
                }
            case 1:
                {
                    integer.intValue();
                    int updatedChanged = q0.d_2.R(changed | 1);
                    ButtonPair.Buttons((X4.a_2) first, (X4.a_2) second, composer, updatedChanged);
                    return K4.o_2.a;
                }
            default:
                {
                    integer.getClass();
                    int updatedChanged = q0.d_2.R(changed | 1);
                    PopupButton.Content((String) second, (C0.o_2) first, composer, updatedChanged);
                    return K4.o_2.a;
                }
        }
    }

    /**
     * Always kind 2, so text reaches PopupButton.Content.
     */
    public ChatLambda(String text, C0.o_2 modifier, int changed) {
        this.kind = 2;
        this.second = text;
        this.first = modifier;
        this.changed = changed;
    }
}

package app.chat;

/**
 * Kinds 0, 1, 5 and every kind from 7 up set true, while 2, 3, 4 and 6 set false. The numbers tell
 * call sites apart, so renumbering changes behaviour.
 */
public final class BooleanStateSetter implements X4.a_2 {
    public final int kind;
    public final app.flow.U_2 state;

    public BooleanStateSetter(app.flow.U_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                this.state.setValue(true);
                return K4.o_2.a;
            }
            case 1: {
                this.state.setValue(true);
                return K4.o_2.a;
            }
            case 2: {
                this.state.setValue(false);
                return K4.o_2.a;
            }
            case 3: {
                this.state.setValue(false);
                return K4.o_2.a;
            }
            case 4: {
                this.state.setValue(false);
                return K4.o_2.a;
            }
            case 5: {
                this.state.setValue(true);
                return K4.o_2.a;
            }
            case 6: {
                this.state.setValue(false);
                return K4.o_2.a;
            }
            default: {
                this.state.setValue(true);
                return K4.o_2.a;
            }
        }
    }
}

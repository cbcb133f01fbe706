/*
 * Sets one captured Compose MutableState to a fixed Boolean each time it is invoked as a
 * no-argument Kotlin function, returning Unit. The kind alone decides the value, and the state
 * itself is never read.
 */
package app.chat;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements Function0 {
    public final int kind;
    public final MutableState state;

    public BooleanStateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1 and 5 write true, and kinds 2, 3, 4 and 6 write false. Any other kind,
        // including a negative one, falls to default and writes true.
        switch (this.kind) {
            case 0: {
                this.state.setValue(true);
                return Unit.INSTANCE;
            }
            case 1: {
                this.state.setValue(true);
                return Unit.INSTANCE;
            }
            case 2: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 3: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 4: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            case 5: {
                this.state.setValue(true);
                return Unit.INSTANCE;
            }
            case 6: {
                this.state.setValue(false);
                return Unit.INSTANCE;
            }
            default: {
                this.state.setValue(true);
                return Unit.INSTANCE;
            }
        }
    }
}

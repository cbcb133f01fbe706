/*
 * Stores a reported value in errorState and then updates loadingState; both are captured Compose
 * states.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class ErrorStateHandler implements Function1 {
    public final int kind;
    public final MutableState errorState;
    public final MutableState loadingState;

    public ErrorStateHandler(MutableState errorState, MutableState loadingState, int kind) {
        this.kind = kind;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            // Kind 0 rejects a null error with an exception before either state is written, and
            // then sets loading to false.
            case 0:
                Intrinsics.checkNotNullParameter(value, "error");
                this.errorState.setValue(value);
                this.loadingState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            // Every other kind accepts null and sets loading to null rather than false.
            default:
                this.errorState.setValue(value);
                this.loadingState.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}

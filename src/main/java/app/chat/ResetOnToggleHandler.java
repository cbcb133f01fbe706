package app.chat;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class ResetOnToggleHandler implements Function1 {
    public final MutableState loading;
    public final MutableState visible;
    public final MutableState errorMessage;
    public final MutableState retryCount;

    public ResetOnToggleHandler(MutableState loading, MutableState visible, MutableState errorMessage, MutableState retryCount) {
        this.loading = loading;
        this.visible = visible;
        this.errorMessage = errorMessage;
        this.retryCount = retryCount;
    }

    @Override
    public final Object invoke(Object obj) {
        // loading always mirrors the flag. Only true also hides the view, clears the error and
        // counts a retry, so retryCount 2 becomes 3. false leaves the other states unchanged.
        boolean show = ((Boolean) obj).booleanValue();
        this.loading.setValue(Boolean.valueOf(show));
        if (show) {
            this.visible.setValue(Boolean.FALSE);
            this.errorMessage.setValue(null);
            MutableState mutableState = this.retryCount;
            mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}

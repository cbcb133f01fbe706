package app.chat;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class ResetOnToggleHandler implements Function1 {
    public final MutableState cameraEnabled;
    public final MutableState cameraStarted;
    public final MutableState cameraError;
    public final MutableState retryCount;

    public ResetOnToggleHandler(MutableState cameraEnabled, MutableState cameraStarted, MutableState cameraError, MutableState retryCount) {
        this.cameraEnabled = cameraEnabled;
        this.cameraStarted = cameraStarted;
        this.cameraError = cameraError;
        this.retryCount = retryCount;
    }

    @Override
    public final Object invoke(Object obj) {
        // cameraEnabled always mirrors the flag. Only true also clears cameraStarted and the error and
        // counts a retry, so retryCount 2 becomes 3. false leaves the other states unchanged.
        boolean granted = ((Boolean) obj).booleanValue();
        this.cameraEnabled.setValue(Boolean.valueOf(granted));
        if (granted) {
            this.cameraStarted.setValue(Boolean.FALSE);
            this.cameraError.setValue(null);
            MutableState retryState = this.retryCount;
            retryState.setValue(Integer.valueOf(((Number) retryState.getValue()).intValue() + 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}

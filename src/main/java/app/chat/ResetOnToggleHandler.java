package app.chat;

public final class ResetOnToggleHandler implements X4.c_2 {
    public final app.flow.U_2 loading;
    public final app.flow.U_2 visible;
    public final app.flow.U_2 errorMessage;
    public final app.flow.U_2 retryCount;

    public ResetOnToggleHandler(app.flow.U_2 loading, app.flow.U_2 visible, app.flow.U_2 errorMessage, app.flow.U_2 retryCount) {
        this.loading = loading;
        this.visible = visible;
        this.errorMessage = errorMessage;
        this.retryCount = retryCount;
    }

    @Override
    public final Object h(Object obj) {
        // loading always mirrors the flag. Only true also hides the view, clears the error and
        // counts a retry, so retryCount 2 becomes 3. false leaves the other states unchanged.
        boolean show = ((Boolean) obj).booleanValue();
        this.loading.setValue(Boolean.valueOf(show));
        if (show) {
            this.visible.setValue(Boolean.FALSE);
            this.errorMessage.setValue(null);
            app.flow.U_2 mutableState = this.retryCount;
            mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
        }
        return K4.o_2.a;
    }
}

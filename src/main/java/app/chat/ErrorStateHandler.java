package app.chat;

public final class ErrorStateHandler implements X4.c_2 {
    public final int kind;
    public final app.flow.U_2 errorState;
    public final app.flow.U_2 loadingState;

    public ErrorStateHandler(app.flow.U_2 errorState, app.flow.U_2 loadingState, int kind) {
        this.kind = kind;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object h(Object invoke) {
        switch (this.kind) {
            // Kind 0 checks the error and sets loading to false. Other kinds store the value as
            // given, null included, and set loading to null, so that state has to accept null.
            case 0:
                Y4.j_2.e(invoke, "error");
                this.errorState.setValue(invoke);
                this.loadingState.setValue(Boolean.FALSE);
                return K4.o_2.a;
            default:
                this.errorState.setValue(invoke);
                this.loadingState.setValue((Object) null);
                return K4.o_2.a;
        }
    }
}

package app.ui;

import b1.m0_2;

import h5.y_2;

import n0.R0_2;

/**
 * When invoked, passes the message to the controller and then launches a ChatViewModel job on the
 * scope.
 */
public final class SnackbarAction implements X4.a_2 {
    public final m0_2 controller;
    public final String message;
    public final m5.e scope;
    public final R0_2 snackbarHostState;

    public SnackbarAction(m0_2 controller, String message, m5.e scope, R0_2 snackbarHostState) {
        this.controller = controller;
        this.message = message;
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object b() {
        j1.f_2 error = new j1.f_2(message, null, 6);
        ((b1.g_2) controller).a(error);
        ChatViewModel action = new ChatViewModel(snackbarHostState, null);
        y_2.p(scope, null, null, action, 3);
        return K4.o_2.a;
    }
}

package app.ui;

import app.barcode.ResultKt;
import app.continuations.SuspendLambda;
import app.core.Unit;
import app.coroutines.Continuation;
import app.flow.MutableState;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.jobs.LaunchScope;

/**
 * A coroutine body that sets the state to true when enabled. It never sets the state back to
 * false.
 */
public final class VisibilityToggler extends SuspendLambda implements Function2 {
    public final boolean enabled;
    public final MutableState visibleState;

    public VisibilityToggler(boolean enabled, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchScope scope = (LaunchScope) obj;
        // Each call creates a fresh instance bound to the given continuation. The body never
        // suspends, so it runs to completion and returns Unit directly.
        VisibilityToggler toggler = (VisibilityToggler) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        toggler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new VisibilityToggler(this.enabled, this.visibleState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any state is touched.
        ResultKt.throwOnFailure(obj);
        if (this.enabled) {
            Object delegatedProperties = ChatScreenKt.delegatedProperties;
            MutableState mutableState = this.visibleState;
            Boolean boolValueOf = Boolean.TRUE;
            mutableState.setValue(boolValueOf);
        }
        return Unit.INSTANCE;
    }
}

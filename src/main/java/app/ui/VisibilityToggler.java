/*
 * A suspend block that sets a shared visibility state to true when enabled is set and leaves it
 * untouched otherwise. It never sets the state to false.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class VisibilityToggler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final MutableState visibleState;

    public VisibilityToggler(boolean enabled, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create returns a fresh instance carrying the same two fields, and its body runs at once.
        // The body has no suspension point, so invoke returns Unit after it finishes.
        VisibilityToggler toggler = (VisibilityToggler) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toggler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new VisibilityToggler(this.enabled, this.visibleState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, before any state is changed.
        ResultKt.throwOnFailure(obj);
        if (this.enabled) {
            this.visibleState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}

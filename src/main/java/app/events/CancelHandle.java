package app.events;

import app.model.Cancellable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps a subscription as the no-argument function kept in userCountSubscription. Every kind cancels
 * the subscription when invoked.
 */
public final class CancelHandle implements Function0 {
    public final int kind;
    public final Cancellable subscription;

    public CancelHandle(Cancellable subscription, int kind) {
        this.kind = kind;
        this.subscription = subscription;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.subscription.cancel();
                return Unit.INSTANCE;
            default:
                this.subscription.cancel();
                return Unit.INSTANCE;
        }
    }
}

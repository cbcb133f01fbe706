/*
 * A produceState body. It writes the three AppSettings counters into the state as one string,
 * waits a second and repeats until its scope is cancelled. create stores the receiver scope on a
 * fresh copy before invokeSuspend runs.
 */
package app.ui;

import androidx.compose.runtime.ProduceStateScope;

import app.settings.AppSettings;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

/**
 * The producer of the debug "Perf:" card's text: once a second it writes the chat's debug counters
 * kept in AppSettings (inserts, deduplicated echoes, typing events).
 */
public final class DebugInfoProducer extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * The ProduceStateScope receiver. invokeSuspend needs it to set each new value.
     */
    public Object scope;

    public DebugInfoProducer(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DebugInfoProducer) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DebugInfoProducer producer = new DebugInfoProducer(2, continuation);
        producer.scope = obj;
        return producer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Runs on every resume, so a cancellation delivered through delay surfaces here as a
        // thrown exception and ends the loop.
        ResultKt.throwOnFailure(obj);
        ProduceStateScope produceStateScope = (ProduceStateScope) this.scope;
        while (true) {
            // For example, counters 3, 1 and 0 give "inserts 3, dedupes 1, typing 0". Each pass
            // reads fresh values.
            produceStateScope.setValue("inserts " + AppSettings.insertCount.get() + ", dedupes " + AppSettings.dedupeCount.get() + ", typing " + AppSettings.typingCount.get());
            this.label = 1;
            // If delay suspends, the method returns. On resume it re-enters at the top, which is
            // correct because every pass is identical and only the scope must survive.
            if (DelayKt.delay(1000L, this) == suspended) {
                return suspended;
            }
        }
    }
}

/*
 * Adapts an Activity to a Kotlin () -> Unit callback whose invoke finishes the activity on every
 * call, whatever kind holds, and then returns Unit.
 */
package app.actions;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/** An activity's action; kind 2 is the scanner's Close: the scanner activity finishes with no result. */
public final class ActivityAction implements Function0 {
    public final int kind;
    public final Activity activity;

    public ActivityAction(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}

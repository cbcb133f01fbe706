/*
 * Gives Kotlin code a no-argument callback over an Activity: invoke finishes the activity only
 * when kind is 1, does nothing for any other kind, and returns Unit either way.
 */
package actions;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** An activity action chosen by kind: kind 1 closes the activity ("Reject & Exit" on the consent screen). */
public final class ActivityCallback implements Function0 {
    public final int kind;
    public final Activity activity;

    public ActivityCallback(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}

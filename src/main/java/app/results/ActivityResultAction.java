/*
 * A one-argument callback that ends its activity with a success result carrying the string it is
 * given.
 */
package app.results;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

/**
 * An activity's result; kind 2 is the scanner's: the scanned or typed room code goes back to the
 * caller as RESULT_OK with the code in the extra SCAN_RESULT, and the scanner finishes.
 */
public final class ActivityResultAction implements Function1 {
    /**
     * ScanCallback reads the result back under this same key, so the two must stay equal.
     */
    public static final String SCAN_RESULT = "SCAN_RESULT";

    public final int kind;
    public final Activity activity;

    public ActivityResultAction(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object code) {
        // A non-String argument throws ClassCastException here, before any result is set or the
        // activity finishes.
        this.activity.setResult(Activity.RESULT_OK, new Intent().putExtra(SCAN_RESULT, (String) code));
        this.activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}

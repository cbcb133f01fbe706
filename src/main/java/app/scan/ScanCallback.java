/*
 * Runs as a launcher's callback, turning each ActivityResult into at most one call to onScanned.
 */
package app.scan;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import app.results.ActivityResultAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The scanner activity's result handler (kind 4): on RESULT_OK the scanned text, in the result
 * Intent's extra SCAN_RESULT (set by ActivityResultAction), goes to onScanned; a cancelled or
 * empty result is dropped.
 */
public final class ScanCallback implements Function1 {
    public final int kind;
    public final Function1 onScanned;

    public ScanCallback(int kind, Function1 onScanned) {
        this.kind = kind;
        this.onScanned = onScanned;
    }

    @Override
    public final Object invoke(Object arg) {
        ActivityResult result = (ActivityResult) arg;
        Intent data = result.getData();
        // A result with no Intent yields null here rather than throwing.
        String scanned = data != null ? data.getStringExtra(ActivityResultAction.SCAN_RESULT) : null;
        // Both checks must pass, so an OK result with no extra, or a code that arrives with a
        // non-OK result, is ignored.
        if (result.getResultCode() == Activity.RESULT_OK && scanned != null) {
            this.onScanned.invoke(scanned);
        }
        // Unit is returned because a Function1 invoked from Java must still return an object.
        return Unit.INSTANCE;
    }
}

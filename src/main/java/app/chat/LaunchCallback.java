/*
 * Turns an ActivityResultLauncher into a no-argument callback that launches it with a String input
 * chosen by kind.
 */
package app.chat;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launches an activity-result launcher by kind: 0 asks for the camera permission (the scanner's
 * Grant button), 1 starts the image picker (GetContent) for any image type.
 */
public final class LaunchCallback implements Function0 {
    public final ActivityResultLauncher launcher;
    public final int kind;

    public LaunchCallback(ActivityResultLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 selects the permission string. Every other kind, not just 1, sends the image
        // MIME pattern, so the launcher must accept a String input.
        String input = this.kind == 0 ? "android.permission.CAMERA" : "image/*";
        this.launcher.launch(input);
        return Unit.INSTANCE;
    }
}

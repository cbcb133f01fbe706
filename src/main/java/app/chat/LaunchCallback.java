package app.chat;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Starts the image picker: kind 1 launches the GetContent launcher for any image type. */
public final class LaunchCallback implements Function0 {
    public final ActivityResultLauncher launcher;
    public final int kind;

    public LaunchCallback(ActivityResultLauncher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.launcher.launch("image/*");
        return Unit.INSTANCE;
    }
}

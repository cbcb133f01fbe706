/*
 * Turns sent and total byte counts from an upload into a progress fraction and reduces it into the
 * view model. Reports are throttled by a percent counter shared across calls, which
 * ChatActionHandler creates at -1 for each picked image.
 */
package app.events;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.RangesKt;

public final class UploadProgressHandler implements Function2 {
    public final Ref.IntRef lastPercent;
    public final ChatViewModel viewModel;
    public final String fileName;

    public UploadProgressHandler(Ref.IntRef lastPercent, ChatViewModel viewModel, String fileName) {
        this.lastPercent = lastPercent;
        this.viewModel = viewModel;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke(Object sentArg, Object totalArg) {
        long sent = (Long) sentArg;
        long total = (Long) totalArg;
        float fraction = 0.0F;
        if (total > 0L) {
            // A total of 0 or less leaves the fraction at 0, and a sent count above the total is
            // clamped to 1.
            fraction = RangesKt.coerceIn((float) sent / total, 0.0F, 1.0F);
        }

        // The cast truncates, so 999 of 1000 bytes gives 99, not 100.
        int percent = (int) (100.0F * fraction);
        Ref.IntRef last = this.lastPercent;
        int previous = last.element;
        // Report only on a change of at least two percent, and always on completion
        if ((percent != previous || percent == 100) && (percent >= 100 || percent - previous >= 2)) {
            last.element = percent;
            Float progress = fraction;
            String label = "Uploading " + this.fileName;
            ChatViewModel vm = this.viewModel;
            String mode = vm.getState().mediaTransferMode;
            vm.reduce(new MediaTransferProgressChanged(progress, label, mode));
        }
        return Unit.INSTANCE;
    }
}

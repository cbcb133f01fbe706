// Stand-in for CameraX's ImageAnalysis use case (device stand-in): hands camera frames to the analyzer on its executor, keeping only the latest.
package androidx.camera.core;

import java.util.concurrent.Executor;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private final int backpressureStrategy;
    private Executor executor;
    private Analyzer analyzer;
    /** The frame the analyzer still holds (not closed yet); with KEEP_ONLY_LATEST no other frame is sent meanwhile. */
    private ImageProxy pending;

    private ImageAnalysis(int backpressureStrategy) {
        this.backpressureStrategy = backpressureStrategy;
    }

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public synchronized void clearAnalyzer() {
        this.executor = null;
        this.analyzer = null;
    }

    /** Called by the stand-in camera for every frame: runs the analyzer on its executor unless it still holds a frame. */
    public synchronized void deliver(ImageProxy frame) {
        // A frame that arrives while the analyzer still holds one is closed and lost in this stub;
        // CameraX instead keeps the newest such frame and hands it over once the held one is
        // closed.
        if (analyzer == null || (backpressureStrategy == STRATEGY_KEEP_ONLY_LATEST && pending != null)) {
            frame.close();
            return;
        }
        pending = frame;
        Analyzer target = analyzer;
        try {
            executor.execute(() -> target.analyze(frame));
        } catch (java.util.concurrent.RejectedExecutionException e) {
            released(frame);
        }
    }

    /** The stand-in frame calls this when the analyzer closes it. */
    public synchronized void released(ImageProxy frame) {
        if (pending == frame) {
            pending = null;
        }
    }

    public static final class Builder {
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setBackpressureStrategy(int strategy) {
            this.backpressureStrategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(backpressureStrategy);
        }
    }
}

package app.surface;

import frame.FrameInfo;
import frame.FrameSource;

import capture.TimedFrameSourceInfo;

/** Frame info that forwards to a {@link FrameSource}; the rotation is always 0. */
public final class ForwardingFrameSource implements TimedFrameSourceInfo {
    /**
     * Nothing is cached; each getter below reads the wrapped source again on every call.
     */
    public final FrameSource source;

    @Override public FrameInfo getFrameInfo() { return source.getInfo(); }
    @Override public long getTimestampNs() { return source.getTimestamp(); }
    @Override public int getFrameRotation() { return 0; }

    public ForwardingFrameSource(FrameSource source) {
        this.source = source;
    }
}

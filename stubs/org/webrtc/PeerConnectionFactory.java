// Stand-in for org.webrtc (Google WebRTC), whose native code can't load on a JVM: initialization is only recorded.
package org.webrtc;

import android.content.Context;

public class PeerConnectionFactory {
    private static volatile boolean initialized;
    private volatile boolean disposed;

    public static class InitializationOptions {
        final Context applicationContext;

        private InitializationOptions(Context applicationContext) {
            this.applicationContext = applicationContext;
        }

        public static Builder builder(Context applicationContext) {
            return new Builder(applicationContext);
        }

        public static class Builder {
            private final Context applicationContext;

            Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }

            // There is no native tracer here.
            public Builder setEnableInternalTracer(boolean enableInternalTracer) {
                return this;
            }

            // There are no field trials here.
            public Builder setFieldTrials(String fieldTrials) {
                return this;
            }

            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions(applicationContext);
            }
        }
    }

    public static class Builder {
        private Builder() {
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            if (!initialized) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            return new PeerConnectionFactory();
        }
    }

    /**
     * Only records the call and hands the context to ContextUtils, whereas WebRTC's initialize
     * also loads and starts its native library.
     */
    public static void initialize(InitializationOptions options) {
        ContextUtils.initialize(options.applicationContext);
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    private PeerConnectionFactory() {
    }

    /**
     * Ignores rtcConfig and does no ICE or media setup, so it always returns a new PeerConnection,
     * where WebRTC's can return null on failure.
     */
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        if (disposed) {
            throw new IllegalStateException("PeerConnectionFactory has been disposed.");
        }
        return new PeerConnection(observer);
    }

    public void dispose() {
        disposed = true;
    }
}

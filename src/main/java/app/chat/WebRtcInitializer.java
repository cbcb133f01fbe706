/*
 * Runs the one-time, process-wide WebRTC initialization and records the outcome in two static
 * flags on WebRtcTransferManager, which peer-connection setup reads before building a factory.
 * Once either flag is set, every later call returns at once, so a failure is never retried.
 */
package app.chat;

import android.content.Context;
import android.util.Log;

import org.webrtc.ContextUtils;
import org.webrtc.PeerConnectionFactory;

import kotlin.jvm.internal.Intrinsics;

public final class WebRtcInitializer {
    public WebRtcInitializer() {
    }

    public final void initialize(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This is the unlocked fast path; the same test is repeated under the lock so that only
        // one thread performs the initialization.
        if (WebRtcTransferManager.webRtcReady || WebRtcTransferManager.webRtcInitFailed) {
            return;
        }
        synchronized (this) {
            if (WebRtcTransferManager.webRtcReady || WebRtcTransferManager.webRtcInitFailed) {
                return;
            }
            try {
                ContextUtils.initialize(context);
                PeerConnectionFactory.InitializationOptions initializationOptions = PeerConnectionFactory.InitializationOptions.builder(context).setEnableInternalTracer(false).setFieldTrials("").createInitializationOptions();
                PeerConnectionFactory.initialize(initializationOptions);
                // The ready flag is set only after PeerConnectionFactory.initialize returns
                // without throwing.
                WebRtcTransferManager.webRtcReady = true;
                Log.d("WebRtcMediaTransfer", "\u00e2\u0153\u201c WebRTC initialized successfully");
            } catch (UnsatisfiedLinkError e) {
                WebRtcTransferManager.webRtcInitFailed = true;
                Log.e("WebRtcMediaTransfer", "\u00e2\u0153\u2014 WebRTC native library incompatible with device: " + e.getMessage());
            } catch (ExceptionInInitializerError e2) {
                WebRtcTransferManager.webRtcInitFailed = true;
                Log.e("WebRtcMediaTransfer", "\u00e2\u0153\u2014 WebRTC static initializer failed: " + e2.getMessage());
            } catch (NoClassDefFoundError e3) {
                WebRtcTransferManager.webRtcInitFailed = true;
                Log.e("WebRtcMediaTransfer", "\u00e2\u0153\u2014 WebRTC class not found (missing ABI): " + e3.getMessage());
            } catch (Exception e4) {
                WebRtcTransferManager.webRtcInitFailed = true;
                Log.e("WebRtcMediaTransfer", "\u00e2\u0153\u2014 WebRTC initialization failed: " + e4.getMessage());
            } catch (Throwable t) {
                WebRtcTransferManager.webRtcInitFailed = true;
                Log.e("WebRtcMediaTransfer", "\u00e2\u0153\u2014 WebRTC fatal error: " + t.getMessage());
            }
        }
    }
}

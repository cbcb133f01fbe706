/*
 * Converts single values between linear and sRGB-encoded form according to a mode fixed at
 * construction, and answers each surface request with a new Surface on a detached SurfaceTexture,
 * handing over a callback that releases both together.
 */
package app.surface;

import sink.ReleasableSink;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import org.webrtc.EglThread;

import capture.SurfaceRequestListener;
import capture.SurfaceRequest;

import pipeline.CancellableSink;
import task.Cancellable;
import listener.ReleaseListener;

import mode.ModeMarker;

/**
 * Callback whose behaviour depends on {@code mode}: mode 1 applies the sRGB encoding curve,
 * mode 2 the sRGB decoding curve, any other mode leaves values unchanged. It also answers
 * surface requests with a Surface backed by a detached SurfaceTexture.
 */
public final class SrgbSurfaceAdapter implements SurfaceRequestListener, CancellableSink, ReleasableSink, EglThread.ReleaseMonitor, Cancellable, ReleaseListener
{
    @Override public Object unwrapList(Object frame) { return null; }
    @Override public float applyLinear(float linear) { return linear; }

    @Override
    public double applyTransferFunction(double linear) {
        // Each curve works on the magnitude and restores the sign with copySign, so negative
        // inputs mirror positive ones; mode 7 from the marker constructor falls into the default
        // identity.
        switch (this.mode) {
            default: return linear;
            case 1: {
                double magnitude = (linear < 0.0) ? -linear : linear;
                double scale;
                // Above the threshold the result is (m^(1/2.4) - 0.0521) / 0.9479, which equals
                // 1.055·m^(1/2.4) - 0.055, so 0.5 gives about 0.7354; below it, dividing by 0.0774
                // turns 0.001 into 0.01292.
                if (magnitude >= 0.0031308049535603718d) {
                    magnitude = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
                    scale = 0.9478672985781991d;
                } else {
                    scale = 0.07739938080495357d;
                }
                return Math.copySign(magnitude / scale, linear);
            }
            case 2: {
                double magnitude = (linear < 0.0) ? -linear : linear;
                // Inverse of mode 1 with its own threshold 0.04045; on the linear segment 0.02
                // becomes about 0.00155.
                double decoded = (magnitude >= 0.04045d) ? Math.pow(0.9478672985781991d * magnitude + 0.05213270142180095d, 2.4d) : magnitude * 0.07739938080495357d;
                return Math.copySign(decoded, linear);
            }
        }
    }

    public final int mode;

    public SrgbSurfaceAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest request) {
        SurfaceTexture st = new SurfaceTexture(0);
        st.setDefaultBufferSize(request.resolution.getWidth(), request.resolution.getHeight());
        // Detached right after creation, so the texture is not bound to a GL context when the
        // Surface is handed over.
        st.detachFromGLContext();
        Surface surface = new Surface(st);
        request.provideSurface(surface, com.bumptech.glide.d_2.a(), new SurfaceReleaseCallback(surface, 0, st));
    }

    @Override public void cancel() {}
    @Override public boolean onRelease(EglThread pool) { return EglThread.b(pool); }

    public SrgbSurfaceAdapter(ModeMarker marker) {
        this.mode = 7;
    }
}

/*
 * Releases or unregisters a Surface once a result arrives, choosing the action by the kind set at
 * construction and ignoring the result itself. Owner and payload are cast differently per kind, so
 * callers must pair kind 0 with a Surface and its SurfaceTexture, kind 1 with a SurfaceRegistry
 * and FrameKey, and any other kind with a SurfaceTracker and FrameKey, or accept throws
 * ClassCastException.
 */
package app.surface;

import callback.ResultConsumer;
import render.FrameKey;
import render.SurfaceRegistry;
import render.SurfaceOwner;
import tracking.SurfaceTracker;

import check.Checks;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared release/unregister callback for the Surface plumbing.
 *
 * <p>Kind 0 releases the Surface and its SurfaceTexture; kind 1 closes the key and unregisters
 * its Surface from a {@link SurfaceRegistry}; any other kind does the same for a
 * {@link SurfaceTracker}.
 */
public final class SurfaceReleaseCallback implements ResultConsumer {

    public final int kind;
    public final Object owner;
    public final Object payload;

    public SurfaceReleaseCallback(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void accept(Object result) {
        switch (kind) {
            case 0:
                final Surface surface = (Surface) owner;
                // The Surface is released before the SurfaceTexture that backs it.
                surface.release();
                ((SurfaceTexture) payload).release();
                break;
            case 1:
                final SurfaceRegistry registry = (SurfaceRegistry) owner;
                final FrameKey key = (FrameKey) payload;
                // The key is closed even when no Surface is mapped to it.
                key.close();
                final Surface s = (Surface) registry.surfaces.remove(key);
                // remove returns null when the key was never registered or was already removed, so
                // a repeated call skips unregistering.
                if (s != null) {
                    final SurfaceOwner registryOwner = registry.owner;
                    // The owner's initialized flag and render thread are checked before the
                    // Surface is unregistered with true.
                    Checks.checkFlag((AtomicBoolean) registryOwner.initialized, true);
                    Checks.checkThread((Thread) registryOwner.renderThread);
                    registryOwner.unregisterSurface(s, true);
                }
                break;
            default:
                final SurfaceTracker surfaceTracker = (SurfaceTracker) owner;
                final FrameKey frameKey = (FrameKey) payload;
                frameKey.close();
                final Surface upstream = (Surface) surfaceTracker.surfaces.remove(frameKey);
                if (upstream != null) {
                    final SurfaceOwner trackerOwner = surfaceTracker.owner;
                    Checks.checkFlag((AtomicBoolean) trackerOwner.initialized, true);
                    Checks.checkThread((Thread) trackerOwner.renderThread);
                    trackerOwner.unregisterSurface(upstream, true);
                }
                break;
        }
    }
}

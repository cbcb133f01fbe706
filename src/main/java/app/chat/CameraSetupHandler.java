package app.chat;

import A.t0_2;

import android.content.Context;

import java.util.concurrent.ExecutorService;

/**
 * Builds the preview view and schedules camera binding. The view is returned at once, before any
 * camera is bound.
 */
public final class CameraSetupHandler implements X4.c_2 {
    public final androidx.lifecycle.t_2 lifecycleOwner;
    public final X4.c_2 onScan;
    public final ExecutorService executor;
    public final X4.a_2 onReady;
    public final b4.a_2 cameraSelector;
    public final X4.c_2 onError;
    public final app.flow.U_2 scanning;

    public CameraSetupHandler(androidx.lifecycle.t_2 lifecycleOwner, X4.c_2 onScan, ExecutorService executor, X4.a_2 onReady, b4.a_2 cameraSelector, X4.c_2 onError, app.flow.U_2 scanning) {
        this.lifecycleOwner = lifecycleOwner;
        this.onScan = onScan;
        this.executor = executor;
        this.onReady = onReady;
        this.cameraSelector = cameraSelector;
        this.onError = onError;
        this.scanning = scanning;
    }

    @Override
    public final Object h(Object obj) {
        final androidx.lifecycle.t_2 lifecycleOwner = this.lifecycleOwner;
        final X4.c_2 onScan = this.onScan;
        final ExecutorService executor = this.executor;
        final X4.a_2 onReady = this.onReady;
        final b4.a_2 cameraSelector = this.cameraSelector;
        final X4.c_2 onError = this.onError;
        final app.flow.U_2 scanning = this.scanning;
        Context ctx = (Context) obj;
        Y4.j_2.e(ctx, "ctx");
        final O.k_2 previewView = new O.k_2(ctx);
        // obtain (and lazily create) the shared camera provider future
        N.d_2 provider = N.d_2.g;
        A1.l_2 future;
        // The lock ensures only one provider future is ever created, even with concurrent calls;
        // later calls reuse the stored one.
        synchronized (provider.a) {
            future = provider.b;
            if (future == null) {
                y.r_2 cameraX = new y.r_2(ctx);
                future = Y3.a_2.a(new I.c_2(provider, 1, cameraX));
                provider.b = future;
            }
        }
        A0.a_2 configure = new A0.a_2(6, ctx);
        A0.i mapper = new A0.i(4, configure);
        C.a_2 sameThreadExecutor = com.bumptech.glide.d_2.a();
        // The mapping step runs on whichever thread completes the future.
        D.b_2 providerFuture = D.i.f(future, new t0_2(14, mapper), sameThreadExecutor);
        // bind the use cases on the main thread once the provider is ready
        providerFuture.a(new CameraBindTask(providerFuture, lifecycleOwner, onScan, previewView, executor, onReady, cameraSelector, onError, scanning), app.barcode.X_2.b(ctx));
        // The view shows nothing until the bind task has run.
        return previewView;
    }
}

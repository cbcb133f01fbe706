// Stand-in for CameraX's PreviewView (device stand-in): a view that shows the latest preview frame, scaled to fill it.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

import androidx.camera.core.Preview;

/**
 * Extends plain View and draws bitmaps itself, unlike CameraX's PreviewView, a FrameLayout hosting
 * a SurfaceView or TextureView; scaling is always fill-center, CameraX's default scale type.
 */
public final class PreviewView extends View {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap frame;
    private final Preview.SurfaceProvider surfaceProvider = frame -> {
        this.frame = frame;
        invalidate();
    };

    public PreviewView(Context context) {
        super(context);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap shown = frame;
        if (shown == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.max(getWidth() / (float) shown.getWidth(), getHeight() / (float) shown.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - shown.getWidth() * scale) / 2f, (getHeight() - shown.getHeight() * scale) / 2f);
        canvas.drawBitmap(shown, matrix, paint);
    }
}

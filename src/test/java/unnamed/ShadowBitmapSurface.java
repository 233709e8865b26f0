/*
 * Replaces SurfaceView's holder with one that draws into an in-memory ARGB bitmap, so the game's
 * drawing can run with no display. The callbacks the view registers are kept, and they are only
 * called from create, which builds the bitmap and sends surfaceCreated; until then lockCanvas
 * returns null. Tests read frames through copyScreen, which copies the bitmap while holding the
 * holder's monitor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the device's display: a SurfaceView whose holder draws into a bitmap and whose
 * surface is created when create is called.
 */
@Implements(SurfaceView.class)
public class ShadowBitmapSurface extends ShadowSurfaceView {

    /**
     * Null until create; after that it holds whatever was drawn last.
     */
    public Bitmap screen;
    private final List<SurfaceHolder.Callback> callbacks = new ArrayList<>();

    private final SurfaceHolder holder = new SurfaceHolder() {
        @Override
        public void addCallback(Callback callback) {
            callbacks.add(callback);
        }

        @Override
        public void removeCallback(Callback callback) {
            callbacks.remove(callback);
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        public void setType(int type) {
        }

        @Override
        public void setFixedSize(int width, int height) {
        }

        @Override
        public void setSizeFromLayout() {
        }

        @Override
        public void setFormat(int format) {
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }

        @Override
        public Canvas lockCanvas() {
            // Null before create, so a draw loop gets no canvas until the surface exists. After
            // create, each canvas wraps the same bitmap, so every frame draws over the one before
            // it.
            return screen == null ? null : new Canvas(screen);
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return lockCanvas();
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
        }

        @Override
        public Rect getSurfaceFrame() {
            return new Rect(0, 0, screen.getWidth(), screen.getHeight());
        }

        @Override
        public Surface getSurface() {
            return null;
        }
    };

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return holder;
    }

    /**
     * Creates the surface at the given size and tells the callbacks
     */
    public void create(int width, int height) {
        screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Iterates over a copy, so a callback that adds or removes callbacks cannot break the
        // loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(callbacks)) {
            callback.surfaceCreated(holder);
        }
    }

    /**
     * A copy of the last whole frame
     */
    public Bitmap copyScreen() {
        synchronized (holder) {
            // The copy is immutable, so tests can read its pixels while the game keeps drawing
            // into screen.
            return screen.copy(Bitmap.Config.ARGB_8888, false);
        }
    }
}

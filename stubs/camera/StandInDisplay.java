package camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.Image;
import android.media.ImageWriter;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Stand-in for the display behind a SurfaceView (no compositor here; Robolectric's SurfaceView gives
 * no surface and its ImageWriter is native). A SurfaceView's holder has a surface, created once the
 * view, attached to its window, is drawn with a frame, and valid from then; it then reports its
 * format and size (the view's), and again when the size changes ({@link SurfaceViewShadow}); an
 * ImageWriter on such a surface shows each image queued to it, YUV_420_888 converted to RGB (BT.601,
 * full range), and consumes the image as the platform's writer does ({@link ImageWriterShadow}).
 * {@link #shown} is what a surface shows.
 */
public final class StandInDisplay {
    private static final Map<Surface, Bitmap> screens = new ConcurrentHashMap<>();
    private static final Set<Surface> created = ConcurrentHashMap.newKeySet();

    private StandInDisplay() {}

    /** Whether {@code surface} is a SurfaceView's that has been created (valid from then, as the platform's). */
    public static boolean created(Surface surface) {
        return created.contains(surface);
    }

    /** The last picture shown on {@code surface}; null before any. */
    public static Bitmap shown(Surface surface) {
        return screens.get(surface);
    }

    @Implements(SurfaceView.class)
    public static class SurfaceViewShadow extends ShadowSurfaceView {
        private final Holder holder = new Holder();
        private boolean haveFrame;
        private int width;
        private int height;

        @Resetter
        public static void reset() {
            screens.clear();
            created.clear();
        }

        @Override
        @Implementation
        protected SurfaceHolder getHolder() {
            return holder;
        }

        @Override
        @Implementation
        protected void onAttachedToWindow() {
            // as the platform's: the view's frame is taken, and its surface made, as the window draws
            realView.getViewTreeObserver().addOnPreDrawListener(() -> {
                haveFrame = realView.getWidth() > 0 && realView.getHeight() > 0;
                updateSurface();
                return true;
            });
        }

        /**
         * On each draw and layout, as the platform's: once the view has a frame, its surface is created and
         * tells its format and size, and again when the size changes.
         */
        @Implementation
        protected void updateSurface() {
            if (!haveFrame || realView.getWidth() == width && realView.getHeight() == height) return;
            if (created.add(holder.surface)) for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
            width = realView.getWidth();
            height = realView.getHeight();
            holder.emitSurfaceChanged(holder.getRequestedFormat(), width, height);
        }

        private static final class Holder extends FakeSurfaceHolder {
            private final Surface surface = new Surface();

            @Override
            public Surface getSurface() {
                return surface;
            }
        }
    }

    @Implements(ImageWriter.class)
    public static class ImageWriterShadow {
        private Surface surface;
        private int maxImages;

        @Implementation
        protected void __constructor__(Surface surface, int maxImages, boolean useSurfaceImageFormatInfo, int imageFormat,
                int width, int height) {
            if (surface == null) throw new IllegalArgumentException("Surface must not be null");
            this.surface = surface;
            this.maxImages = maxImages;
        }

        @Implementation
        protected int getMaxImages() {
            return maxImages;
        }

        @Implementation
        protected void queueInputImage(Image image) {
            if (image == null) throw new IllegalArgumentException("image shouldn't be null");
            if (surface == null) throw new IllegalStateException("ImageWriter is closed");
            if (image.getFormat() == ImageFormat.YUV_420_888) screens.put(surface, rgb(image));
            image.close();
        }

        @Implementation
        protected void close() {
            surface = null;
        }

        private static Bitmap rgb(Image image) {
            int w = image.getWidth();
            int h = image.getHeight();
            Image.Plane[] planes = image.getPlanes();
            ByteBuffer y = planes[0].getBuffer();
            ByteBuffer u = planes[1].getBuffer();
            ByteBuffer v = planes[2].getBuffer();
            int[] argb = new int[w * h];
            for (int row = 0; row < h; row++) {
                for (int col = 0; col < w; col++) {
                    int luma = y.get(row * planes[0].getRowStride() + col * planes[0].getPixelStride()) & 0xff;
                    int cb = (u.get((row / 2) * planes[1].getRowStride() + (col / 2) * planes[1].getPixelStride()) & 0xff) - 128;
                    int cr = (v.get((row / 2) * planes[2].getRowStride() + (col / 2) * planes[2].getPixelStride()) & 0xff) - 128;
                    argb[row * w + col] = Color.rgb(clamp(luma + 1.402f * cr), clamp(luma - 0.344f * cb - 0.714f * cr),
                            clamp(luma + 1.772f * cb));
                }
            }
            return Bitmap.createBitmap(argb, w, h, Bitmap.Config.ARGB_8888);
        }

        private static int clamp(float value) {
            return Math.max(0, Math.min(255, Math.round(value)));
        }
    }
}

package camera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.media.ImageWriter;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowPixelCopy;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.util.reflector.Accessor;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Stand-in for the display behind a SurfaceView or a TextureView (no compositor and no texture layer here;
 * Robolectric's SurfaceView gives no surface, its TextureView no SurfaceTexture, and its ImageWriter is native).
 * A SurfaceView's holder has a surface, created once the
 * view, attached to its window, is drawn with a frame, and valid from then; it then reports its
 * format and size (the view's), and again when the size changes ({@link SurfaceViewShadow}); a TextureView
 * gets its SurfaceTexture the same way, each frame that reaches the texture tells the view's listener at the
 * next draw, and its bitmap is what the texture shows ({@link TextureViewShadow}); a Surface made on a
 * SurfaceTexture is valid until released. An
 * ImageWriter on such a surface shows each image queued to it, YUV_420_888 converted to RGB (BT.601,
 * full range), and consumes the image as the platform's writer does ({@link ImageWriterShadow}); a camera's
 * frame shows the picture in front of the camera turned upright ({@link #expose}). {@link #shown} is what a
 * surface shows, and PixelCopy of such a surface copies it ({@link PixelCopyShadow}).
 */
public final class StandInDisplay {
    private static final Map<Surface, Bitmap> screens = new ConcurrentHashMap<>();
    private static final Set<Surface> created = ConcurrentHashMap.newKeySet();
    private static final Map<Surface, SurfaceTexture> textures = new ConcurrentHashMap<>();

    private StandInDisplay() {}

    /** Whether {@code surface} is a created SurfaceView's or one on a SurfaceTexture (valid, as the platform's). */
    public static boolean created(Surface surface) {
        return created.contains(surface) || textures.containsKey(surface);
    }

    /** {@code surface} was made on {@code texture}: it hands the texture what is queued to it. */
    static void madeOn(Surface surface, SurfaceTexture texture) {
        textures.put(surface, texture);
    }

    static void released(Surface surface) {
        textures.remove(surface);
    }

    /**
     * A camera frame reaches each display surface among {@code targets}: the picture in front of the camera
     * ({@link StandInImageReader#picture}) turned upright as the camera turns its preview (its sensor's orientation,
     * clockwise, and mirrored for a front camera); a texture hears of the frame.
     */
    static void expose(Collection<Surface> targets, CameraCharacteristics camera) {
        Bitmap picture = StandInImageReader.picture;
        if (picture == null || targets == null) return;
        Bitmap frame = null;
        for (Surface target : targets) {
            if (!created(target)) continue;
            if (frame == null) {
                Matrix upright = new Matrix();
                upright.postRotate(camera.get(CameraCharacteristics.SENSOR_ORIENTATION));
                if (camera.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                    upright.postScale(-1, 1);
                }
                frame = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), upright, true);
            }
            screens.put(target, frame);
            SurfaceTexture texture = textures.get(target);
            if (texture != null) reflector(TextureReflector.class).postEventFromNative(new WeakReference<>(texture));
        }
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
            textures.clear();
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

    /**
     * A TextureView's SurfaceTexture is made, as the platform's texture layer makes it at the view's first
     * hardware draw, once the attached view is drawn with a frame: sized to the view, it tells the view's listener;
     * after a frame reaches the texture, the next draw takes it and tells the listener the texture was updated;
     * the view's bitmap copies what the texture shows, as the platform's copies its texture layer.
     */
    @Implements(TextureView.class)
    public static class TextureViewShadow extends ShadowTextureView {
        @Implementation
        protected void onAttachedToWindow() {
            reflector(TextureViewReflector.class, realView).onAttachedToWindow();
            realView.getViewTreeObserver().addOnPreDrawListener(() -> {
                layer();
                return true;
            });
        }

        private void layer() {
            TextureViewReflector view = reflector(TextureViewReflector.class, realView);
            int width = realView.getWidth();
            int height = realView.getHeight();
            if (!realView.isAttachedToWindow() || width <= 0 || height <= 0) return;
            TextureView.SurfaceTextureListener listener = view.getListener();
            if (view.getSurface() == null) {
                SurfaceTexture texture = new SurfaceTexture(false);
                texture.setDefaultBufferSize(width, height);
                texture.setOnFrameAvailableListener(frame -> {
                    view.getUpdateListener().onFrameAvailable(frame);
                    layer(); // the draw that the view's invalidation asks for
                }, realView.getHandler());
                view.setSurface(texture);
                if (listener != null) listener.onSurfaceTextureAvailable(texture, width, height);
            } else if (view.getUpdateLayer()) {
                view.setUpdateLayer(false);
                if (listener != null) listener.onSurfaceTextureUpdated(view.getSurface());
            }
        }

        /** The layer's copy: the last picture shown on a surface made on the view's texture, scaled to the bitmap. */
        @Implementation
        protected Bitmap getBitmap(Bitmap bitmap) {
            SurfaceTexture texture = reflector(TextureViewReflector.class, realView).getSurface();
            textures.forEach((surface, on) -> {
                Bitmap shown = screens.get(surface);
                if (on == texture && shown != null) {
                    new Canvas(bitmap).drawBitmap(shown, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                            new Paint(Paint.FILTER_BITMAP_FLAG));
                }
            });
            return bitmap;
        }
    }

    @ForType(TextureView.class)
    interface TextureViewReflector {
        @Direct
        void onAttachedToWindow();

        @Accessor("mSurface")
        SurfaceTexture getSurface();

        @Accessor("mSurface")
        void setSurface(SurfaceTexture texture);

        @Accessor("mListener")
        TextureView.SurfaceTextureListener getListener();

        @Accessor("mUpdateListener")
        SurfaceTexture.OnFrameAvailableListener getUpdateListener();

        @Accessor("mUpdateLayer")
        boolean getUpdateLayer();

        @Accessor("mUpdateLayer")
        void setUpdateLayer(boolean update);
    }

    @ForType(SurfaceTexture.class)
    interface TextureReflector {
        @Static
        void postEventFromNative(WeakReference<SurfaceTexture> texture);
    }

    /**
     * PixelCopy of a SurfaceView copies its surface, as the platform's does; of a display surface, what it shows,
     * scaled to the bitmap (no data before it shows anything). A window's surface is left to Robolectric's copy.
     */
    @Implements(PixelCopy.class)
    public static class PixelCopyShadow extends ShadowPixelCopy {
        @Implementation
        protected static void request(SurfaceView source, Bitmap dest, PixelCopy.OnPixelCopyFinishedListener listener,
                Handler listenerThread) {
            request(source.getHolder().getSurface(), null, dest, listener, listenerThread);
        }

        @Implementation
        protected static void request(SurfaceView source, Rect srcRect, Bitmap dest,
                PixelCopy.OnPixelCopyFinishedListener listener, Handler listenerThread) {
            request(source.getHolder().getSurface(), srcRect, dest, listener, listenerThread);
        }

        @Implementation
        protected static void request(Surface source, Rect srcRect, Bitmap dest,
                PixelCopy.OnPixelCopyFinishedListener listener, Handler listenerThread) {
            if (!created(source)) {
                ShadowPixelCopy.request(source, srcRect, dest, listener, listenerThread);
                return;
            }
            Bitmap shown = screens.get(source);
            if (shown != null) {
                new Canvas(dest).drawBitmap(shown, srcRect, new Rect(0, 0, dest.getWidth(), dest.getHeight()),
                        new Paint(Paint.FILTER_BITMAP_FLAG));
            }
            int result = shown != null ? PixelCopy.SUCCESS : PixelCopy.ERROR_SOURCE_NO_DATA;
            listenerThread.post(() -> listener.onPixelCopyFinished(result));
        }
    }
}

/*
 * Stand-in for a camera's image stream into an ImageReader (no camera here): each frame the stand-in session gives
 * puts the test's picture into the readers the request targets; a reader of a format no camera streams is the host's.
 */
package camera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowNativeImageReader;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Stand-in for the image stream of a camera into an ImageReader (no camera here; Robolectric's reader
 * receives no image data). Each frame the stand-in capture session ({@link StandInCameraSession}) gives
 * for a request puts the test's picture ({@link #picture}, scaled to the reader's size) into every
 * reader the request targets, with the frame's sensor timestamp: as YUV_420_888 planes (BT.601, full
 * range, chroma subsampled 2x2) or as JPEG bytes, turned by the request's JPEG orientation; readers of other formats get nothing. A reader holds
 * at most maxImages images (queued or acquired): a frame beyond that is dropped. A reader of an RGB format, which
 * no camera streams (a renderer's, as Robolectric's PixelCopy makes), is left to the host's native reader.
 */
@Implements(value = ImageReader.class, isInAndroidSdk = false, callNativeMethodsByDefault = true)
public class StandInImageReader extends ShadowNativeImageReader {
    /** The picture in front of the camera; none: nothing is delivered. */
    public static volatile Bitmap picture;

    private static final Map<Surface, StandInImageReader> readers = new ConcurrentHashMap<>();
    private static final Set<Integer> RENDERED = Set.of(PixelFormat.RGBA_8888, PixelFormat.RGBX_8888, PixelFormat.RGB_888,
            PixelFormat.RGB_565);

    @Resetter
    public static void reset() {
        picture = null;
        readers.clear();
    }

    @RealObject private ImageReader reader;
    private final ArrayDeque<FrameImage> queued = new ArrayDeque<>();
    private final Set<FrameImage> acquired = ConcurrentHashMap.newKeySet();
    private Surface surface;
    private ImageReader.OnImageAvailableListener listener;
    private Executor listenerExecutor;

    /** Whether the reader is the host's own: of a format no camera streams. */
    private boolean host() {
        return RENDERED.contains(reader.getImageFormat());
    }

    @Override
    @Implementation
    protected synchronized Surface getSurface() {
        if (host()) return super.getSurface();
        if (surface == null) {
            surface = new Surface();
            readers.put(surface, this);
        }
        return surface;
    }

    @Implementation
    protected void setOnImageAvailableListener(ImageReader.OnImageAvailableListener listener, Handler handler) {
        if (host()) {
            reflector(HostReader.class, reader).setOnImageAvailableListener(listener, handler);
            return;
        }
        Handler h = handler != null ? handler : new Handler(Looper.myLooper());
        setOnImageAvailableListenerWithExecutor(listener, h::post);
    }

    @Implementation
    protected synchronized void setOnImageAvailableListenerWithExecutor(ImageReader.OnImageAvailableListener listener, Executor executor) {
        if (host()) {
            reflector(HostReader.class, reader).setOnImageAvailableListenerWithExecutor(listener, executor);
            return;
        }
        this.listener = listener;
        this.listenerExecutor = executor;
    }

    @Implementation
    protected synchronized Image acquireNextImage() {
        if (host()) return reflector(HostReader.class, reader).acquireNextImage();
        FrameImage image = queued.pollFirst();
        if (image != null) acquired.add(image);
        return image;
    }

    @Implementation
    protected synchronized Image acquireLatestImage() {
        if (host()) return reflector(HostReader.class, reader).acquireLatestImage();
        FrameImage image = queued.pollLast();
        queued.clear();
        if (image != null) acquired.add(image);
        return image;
    }

    @Implementation
    protected synchronized void close() {
        if (host()) {
            reflector(HostReader.class, reader).close();
            return;
        }
        listener = null;
        queued.clear();
        if (surface != null) readers.remove(surface);
    }

    /**
     * A frame taken at {@code timestamp} reaches each reader among {@code targets}; a JPEG is turned by the request's
     * {@code jpegOrientation}.
     */
    static void expose(Collection<Surface> targets, long timestamp, Integer jpegOrientation) {
        Bitmap source = picture;
        if (source == null || targets == null) return;
        for (Surface target : targets) {
            StandInImageReader r = readers.get(target);
            if (r != null) r.receive(source, timestamp, jpegOrientation);
        }
    }

    private void receive(Bitmap source, long timestamp, Integer jpegOrientation) {
        int width = reader.getWidth();
        int height = reader.getHeight();
        int format = reader.getImageFormat();
        ByteBuffer[] planes;
        int[] rowStrides;
        if (format == ImageFormat.YUV_420_888) {
            planes = yuv(Bitmap.createScaledBitmap(source, width, height, true));
            rowStrides = new int[] {width, width / 2, width / 2};
        } else if (format == ImageFormat.JPEG) {
            // the picture turned clockwise by the request's JPEG orientation, as the camera encodes it
            Matrix turn = new Matrix();
            if (jpegOrientation != null) turn.postRotate(jpegOrientation);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            Bitmap.createBitmap(Bitmap.createScaledBitmap(source, width, height, true), 0, 0, width, height, turn, true)
                    .compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
            planes = new ByteBuffer[] {ByteBuffer.wrap(jpeg.toByteArray())};
            rowStrides = new int[] {0};
        } else {
            return;
        }
        ImageReader.OnImageAvailableListener l;
        Executor executor;
        synchronized (this) {
            if (listener == null || queued.size() + acquired.size() >= reader.getMaxImages()) return;
            queued.addLast(new FrameImage(this, format, width, height, timestamp, planes, rowStrides));
            l = listener;
            executor = listenerExecutor;
        }
        executor.execute(() -> l.onImageAvailable(reader));
    }

    /** A picture's YUV 4:2:0 planes: Y, Cb, Cr (BT.601, full range), each row packed. */
    static ByteBuffer[] yuv(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] argb = new int[w * h];
        bitmap.getPixels(argb, 0, w, 0, 0, w, h);
        byte[] y = new byte[w * h];
        byte[] u = new byte[(w / 2) * (h / 2)];
        byte[] v = new byte[(w / 2) * (h / 2)];
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int c = argb[row * w + col];
                int r = Color.red(c);
                int g = Color.green(c);
                int b = Color.blue(c);
                y[row * w + col] = (byte) clamp(Math.round(0.299f * r + 0.587f * g + 0.114f * b));
                if (row % 2 == 0 && col % 2 == 0 && row / 2 < h / 2 && col / 2 < w / 2) {
                    int i = (row / 2) * (w / 2) + col / 2;
                    u[i] = (byte) clamp(Math.round(-0.169f * r - 0.331f * g + 0.5f * b + 128));
                    v[i] = (byte) clamp(Math.round(0.5f * r - 0.419f * g - 0.081f * b + 128));
                }
            }
        }
        return new ByteBuffer[] {ByteBuffer.wrap(y), ByteBuffer.wrap(u), ByteBuffer.wrap(v)};
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    /** One frame in a reader: its planes, until it is closed. */
    private static final class FrameImage extends Image {
        private final StandInImageReader owner;
        private final int format;
        private final int width;
        private final int height;
        private long timestamp;
        private final Plane[] planes;

        FrameImage(StandInImageReader owner, int format, int width, int height, long timestamp, ByteBuffer[] buffers, int[] rowStrides) {
            this.owner = owner;
            this.format = format;
            this.width = width;
            this.height = height;
            this.timestamp = timestamp;
            this.planes = new Plane[buffers.length];
            for (int i = 0; i < buffers.length; i++) {
                ByteBuffer buffer = buffers[i];
                int rowStride = rowStrides[i];
                planes[i] = new Plane() {
                    @Override
                    public int getRowStride() {
                        return rowStride;
                    }

                    @Override
                    public int getPixelStride() {
                        return format == ImageFormat.JPEG ? 0 : 1;
                    }

                    @Override
                    public ByteBuffer getBuffer() {
                        return buffer;
                    }
                };
            }
            mIsImageValid = true;
        }

        @Override
        public int getFormat() {
            throwISEIfImageIsInvalid();
            return format;
        }

        @Override
        public int getWidth() {
            throwISEIfImageIsInvalid();
            return width;
        }

        @Override
        public int getHeight() {
            throwISEIfImageIsInvalid();
            return height;
        }

        @Override
        public long getTimestamp() {
            throwISEIfImageIsInvalid();
            return timestamp;
        }

        @Override
        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            throwISEIfImageIsInvalid();
            return planes;
        }

        @Override
        public void close() {
            mIsImageValid = false;
            owner.acquired.remove(this);
        }
    }

    /** The platform's reader, on the host's native one. */
    @ForType(ImageReader.class)
    interface HostReader {
        @Direct
        void setOnImageAvailableListener(ImageReader.OnImageAvailableListener listener, Handler handler);

        @Direct
        void setOnImageAvailableListenerWithExecutor(ImageReader.OnImageAvailableListener listener, Executor executor);

        @Direct
        Image acquireNextImage();

        @Direct
        Image acquireLatestImage();

        @Direct
        void close();
    }
}

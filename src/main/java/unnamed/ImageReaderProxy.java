/*
 * Adapts an Android ImageReader to CameraX's ImageReaderProxy in one of two modes fixed by kind at
 * construction. Kind 1 reads PRIVATE-format frames and wraps them in FrameData2, while kind 0
 * reads depth frames and wraps them in DepthImageProxy. Each instance starts its own
 * HandlerThread, and the reader delivers availability callbacks on it. Callers set a listener,
 * acquire images through the wrappers, and call close to release the reader and stop the thread.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import androidx.camera.core.ImageProxy;

import com.jalderix.nitro.camera.utils.DepthImageProxy;

import java.util.concurrent.Executor;

public final class ImageReaderProxy implements androidx.camera.core.impl.ImageReaderProxy {
    /**
     * Picks the reader format in the constructor, and the wrapper and dispatcher variant in each
     * method; values other than 0 and 1 follow the default branches.
     */
    public final byte kind;
    /**
     * Owned by this proxy: started in the constructor and stopped in close.
     */
    public final HandlerThread imageThread;
    public final Handler imageHandler;
    public final ImageReader imageReader;

    /**
     * Arguments follow ImageReader.newInstance: i is the width, i2 the height and i3 the most
     * images held at once.
     */
    public ImageReaderProxy(int i, int i2, int i3, byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                HandlerThread handlerThread = new HandlerThread("PrivateImageReaderProxy");
                // Must run before getLooper on the next lines, which returns null for a thread
                // that is not alive.
                handlerThread.start();
                this.imageThread = handlerThread;
                this.imageHandler = new Handler(handlerThread.getLooper());
                if (Build.VERSION.SDK_INT >= 29) {
                    // The API 29 factory's usage flags are 0, as the four-argument call gives PRIVATE.
                    this.imageReader = ImageReader.newInstance(i, i2, 34, i3, 0L);
                    return;
                } else {
                    // 34 is ImageFormat.PRIVATE
                    this.imageReader = ImageReader.newInstance(i, i2, 34, i3);
                    return;
                }
            default:
                HandlerThread handlerThread2 = new HandlerThread("DepthImageReaderProxy");
                handlerThread2.start();
                this.imageThread = handlerThread2;
                this.imageHandler = new Handler(handlerThread2.getLooper());
                if (Build.VERSION.SDK_INT >= 29) {
                    // On API 29 and up, depth readers are built by ImageReaderServiceUtils with
                    // the same width, height and image count.
                    this.imageReader = ImageReaderServiceUtils.newImageReader(i, i2, i3);
                    return;
                } else {
                    // 1144402265 is ImageFormat.DEPTH16
                    this.imageReader = ImageReader.newInstance(i, i2, 1144402265, i3);
                    return;
                }
        }
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy
    public final void setOnImageAvailableListener(androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener imageListener, Executor executor) {
        // Callbacks arrive on this proxy's own handler thread. The dispatcher receives the
        // caller's executor, the listener and this proxy, with variant 1 for kind 0 and variant 2
        // otherwise.
        switch (this.kind) {
            case 0:
                (this.imageReader).setOnImageAvailableListener(new ImageAvailableDispatcher(executor, imageListener, this, (byte) 1), this.imageHandler);
                return;
            default:
                (this.imageReader).setOnImageAvailableListener(new ImageAvailableDispatcher(executor, imageListener, this, (byte) 2), this.imageHandler);
                return;
        }
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy
    public final ImageProxy acquireNextImage() {
        switch (this.kind) {
            case 0:
                // acquireNextImage gives the oldest queued image; null means nothing is queued,
                // and it is returned as is rather than wrapped.
                Image acquireNextImage = this.imageReader.acquireNextImage();
                if (acquireNextImage != null) {
                    return new DepthImageProxy(acquireNextImage);
                }
                return null;
            default:
                Image acquireNextImage2 = this.imageReader.acquireNextImage();
                if (acquireNextImage2 != null) {
                    return new FrameData2(acquireNextImage2);
                }
                return null;
        }
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy
    public final ImageProxy acquireLatestImage() {
        switch (this.kind) {
            case 0:
                // acquireLatestImage takes the newest image and drops older queued ones; null is
                // likewise returned without wrapping.
                Image acquireLatestImage = this.imageReader.acquireLatestImage();
                if (acquireLatestImage != null) {
                    return new DepthImageProxy(acquireLatestImage);
                }
                return null;
            default:
                Image acquireLatestImage2 = this.imageReader.acquireLatestImage();
                if (acquireLatestImage2 != null) {
                    return new FrameData2(acquireLatestImage2);
                }
                return null;
        }
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy
    public final int getImageFormat() {
        switch (this.kind) {
            case 0:
                // Both branches read straight from the reader, so the reported format is the one
                // chosen in the constructor.
                return (this.imageReader).getImageFormat();
            default:
                return (this.imageReader).getImageFormat();
        }
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy
    public final void close() {
        // The reader is closed before the thread quits, so no new callback is posted to a stopping
        // looper; quitSafely still runs messages already queued.
        switch (this.kind) {
            case 0:
                (this.imageReader).close();
                this.imageThread.quitSafely();
                return;
            default:
                (this.imageReader).close();
                this.imageThread.quitSafely();
                return;
        }
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy
    public final void clearOnImageAvailableListener() {
        switch (this.kind) {
            case 0:
                (this.imageReader).setOnImageAvailableListener(null, null);
                return;
            default:
                (this.imageReader).setOnImageAvailableListener(null, null);
                return;
        }
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy
    public final int getHeight() {
        switch (this.kind) {
            case 0:
                return (this.imageReader).getHeight();
            default:
                return (this.imageReader).getHeight();
        }
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy
    public final Surface getSurface() {
        switch (this.kind) {
            case 0:
                // The surface belongs to the reader and is no longer usable once close has run.
                return (this.imageReader).getSurface();
            default:
                return (this.imageReader).getSurface();
        }
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy
    public final int getWidth() {
        switch (this.kind) {
            case 0:
                return (this.imageReader).getWidth();
            default:
                return (this.imageReader).getWidth();
        }
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy
    public final int getMaxImages() {
        switch (this.kind) {
            case 0:
                // Reports the i3 value given at construction.
                return (this.imageReader).getMaxImages();
            default:
                return (this.imageReader).getMaxImages();
        }
    }
}

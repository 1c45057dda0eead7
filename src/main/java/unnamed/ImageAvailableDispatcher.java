/*
 * ImageReader listener that never handles an image on the callback thread: each call posts a task
 * to the stored executor, and kind chooses the task. Kind 0 targets an ImageReaderHolder and posts
 * a CaptureTask only while the holder's flag is clear. Kind 1 posts a TaskRunnable3, and every
 * other kind posts a HostRunnable; both are built from the listener and an ImageReaderProxy
 * target.
 */
package unnamed;

import android.media.ImageReader;

import androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener;

import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {
    /**
     * Must agree with the type of target: 0 needs an ImageReaderHolder and any other value an
     * ImageReaderProxy, or the cast in onImageAvailable throws ClassCastException.
     */
    public final byte kind;
    public final Executor executor;
    public final OnImageAvailableListener listener;
    public final Object target;

    public ImageAvailableDispatcher(ImageReaderHolder imageReaderHolder, Executor executor, OnImageAvailableListener imageListener) {
        // This constructor always selects the holder branch.
        this.kind = 0;
        this.target = imageReaderHolder;
        this.executor = executor;
        this.listener = imageListener;
    }

    public ImageAvailableDispatcher(Executor executor, OnImageAvailableListener imageListener, Object imageProcessor, byte kind) {
        this.kind = kind;
        this.executor = executor;
        this.listener = imageListener;
        this.target = imageProcessor;
    }

    @Override // android.media.ImageReader.OnImageAvailableListener
    public final void onImageAvailable(ImageReader imageReader) {
        // The imageReader argument is never read; only the fields set at construction drive the
        // dispatch.
        switch (this.kind) {
            case 0:
                ImageReaderHolder holder = (ImageReaderHolder) this.target;
                Executor executor = this.executor;
                OnImageAvailableListener listener = this.listener;
                // The flag check and the post share holder.held, so no task is queued while the
                // flag is set.
                synchronized (holder.held) {
                    if (!holder.flag) {
                        executor.execute(new CaptureTask(holder, listener, (byte) 1));
                    }
                }
                return;
            case 1:
                Executor executor2 = this.executor;
                OnImageAvailableListener listener2 = this.listener;
                ImageReaderProxy image = (ImageReaderProxy) this.target;
                executor2.execute(new TaskRunnable3(listener2, image, (byte) 26));
                return;
            default:
                Executor executor3 = this.executor;
                OnImageAvailableListener listener3 = this.listener;
                ImageReaderProxy image2 = (ImageReaderProxy) this.target;
                executor3.execute(new HostRunnable(listener3, image2, (byte) 7));
                return;
        }
    }
}

/*
 * Keeps at most one frame under analysis and at most one newer frame waiting as latestImage, and
 * closes every other frame. All of the mutable state is guarded by lock. onNewImage either starts
 * analysis of a frame, parks a newer frame, or closes it, and close releases the parked frame.
 */
package unnamed;

import androidx.camera.core.ImageProxy;
import java.util.concurrent.Executor;

public final class LatestImageHolder extends ImageAnalyzerBase {
    public final Object lock = new Object();
    public final Executor executor;
    public ImageProxy latestImage;
    public PendingImage pendingImage;

    public LatestImageHolder(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final ImageProxy createImageProxy(ImageProcessor imageProcessor) {
        return imageProcessor.acquireImage();
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            ImageProxy latest = this.latestImage;
            if (latest != null) {
                latest.close();
                this.latestImage = null;
            }
        }
    }

    @Override
    public final void onNewImage(ImageProxy image) {
        synchronized (this.lock) {
            if (this.active) {
                PendingImage pending = this.pendingImage;
                if (pending != null) {
                    // A frame no newer than the one being analysed is dropped. A newer frame
                    // replaces the parked one and closes it.
                    if (image.getImageInfo().getTimestamp() <= pending.image.getImageInfo().getTimestamp()) {
                        image.close();
                    } else {
                        ImageProxy previous = this.latestImage;
                        if (previous != null) {
                            previous.close();
                        }
                        this.latestImage = image;
                    }
                    // Returning here stops a second analysis from starting while pendingImage is
                    // set.
                    return;
                }
                PendingImage created = new PendingImage(image, this);
                this.pendingImage = created;
                // Analysis completes asynchronously, and its callback is dispatched on
                // DispatchExecutor's shared instance.
                FutureChain.addCallback(analyzeImage(created), new SwitchingCallback((byte) 23, created), DispatchExecutor.getInstance());
            } else {
                // While inactive, every incoming frame is closed at once.
                image.close();
            }
        }
    }
}

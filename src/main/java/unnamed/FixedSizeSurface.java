/*
 * Wraps a CameraX image so that it reports its own image info and, when a size is given, its own
 * width and height instead of the wrapped image's. The rest of the image is still served by
 * ForwardingImageProxy.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

public final class FixedSizeSurface extends ForwardingImageProxy {
    public final ImageInfo source;
    public final Object lock;
    public final int width;
    public final int height;

    @Override
    public final ImageInfo getImageInfo() {
        return this.source;
    }


    public final void clipTo(Rect clipRect) {
        Rect frameRect = new Rect(clipRect);
        // intersect clamps the copy to the image bounds and returns false when they do not
        // overlap. For example, clip (-10,-10,50,50) on a 100x80 image becomes (0,0,50,50).
        if (!frameRect.intersect(0, 0, this.width, this.height)) {
            frameRect.setEmpty();
        }
        synchronized(this.lock) {

        }
    }

    @Override
    public final int getHeight() {
        return this.height;
    }


    @Override
    public final int getWidth() {
        return this.width;
    }

    public FixedSizeSurface(ImageProxy cameraScope, Size desiredSize, ImageInfo source) {
        super(cameraScope);
        this.lock = new Object();
        // mImage is the wrapped image set by super, so super(cameraScope) must run first. With a
        // null size, the wrapped image's dimensions are kept.
        if (desiredSize == null) {
            this.width = mImage.getWidth();
            this.height = mImage.getHeight();
        } else {
            this.width = desiredSize.getWidth();
            this.height = desiredSize.getHeight();
        }

        this.source = source;

    }
}

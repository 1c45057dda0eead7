/*
 * Exposes an Android Image.Plane as a CameraX ImageProxy.PlaneProxy, each getter reading straight
 * from the wrapped plane, so the buffer, row stride and pixel stride are fetched fresh on every
 * call.
 */
package unnamed;

import android.media.Image;

import androidx.camera.core.ImageProxy;

import java.nio.ByteBuffer;

public final class ImagePlaneWrapper implements ImageProxy.PlaneProxy {

    public final byte kind;
    public final Image.Plane plane;

    public ImagePlaneWrapper(Image.Plane plane, byte kind) {
        this.kind = kind;
        this.plane = plane;
    }

    @Override
    public final ByteBuffer getBuffer() {
        // Every kind returns the plane's own buffer.
        switch (this.kind) {
            case 0:
                return plane.getBuffer();
        }
        return plane.getBuffer();
    }

    @Override
    public final int getRowStride() {
        switch (this.kind) {
            case 0:
                return plane.getRowStride();
        }
        return plane.getRowStride();
    }

    @Override
    public final int getPixelStride() {
        switch (this.kind) {
            case 0:
                return plane.getPixelStride();
        }
        return plane.getPixelStride();
    }
}

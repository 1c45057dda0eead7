/*
 * Wraps an image proxy and forwards other calls to it, but answers planes, width and height from
 * its own state. The three planes are views over caller-supplied buffers in Y, U, V order, and the
 * given width and height replace the wrapped image's values. The plane array is built once and the
 * same array is returned on each call.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ThreePlaneImage extends androidx.camera.core.ForwardingImageProxy {
    public final int height;
    public final int width;
    public final androidx.camera.core.ImageProxy.PlaneProxy[] planes;

    public ThreePlaneImage(androidx.camera.core.ImageProxy executionScope, ByteBuffer yBuffer, ByteBuffer uBuffer, ByteBuffer vBuffer, int width, int height) {
        super(executionScope);
        this.planes = new androidx.camera.core.ImageProxy.PlaneProxy[]{new ByteBufferView(width, yBuffer), new ByteBufferView(uBuffer, width), new ByteBufferView(vBuffer, width)};
        this.width = width;
        this.height = height;
    }

    @Override
    public final androidx.camera.core.ImageProxy.PlaneProxy[] getPlanes() {
        return this.planes;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}

/*
 * Takes bitmaps from a pool sized by the bytes the requested dimensions and config need,
 * reconfigures them in place, and wraps each in a CloseableReference built with the pool and the
 * counter's delegate releaser.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facebook.imageutils.BitmapUtil;

public final class BitmapPoolFactory extends ResourceStore {
    public final PoolBackend bitmapPool;
    public final FontProvider bitmapCounter;

    public BitmapPoolFactory(PoolBackend bitmapPool, FontProvider bitmapCounter) {
        this.bitmapPool = bitmapPool;
        this.bitmapCounter = bitmapCounter;
    }

    @Override
    public final CloseableReference obtain(int width, int height, Bitmap.Config bitmapConfig) {
        Bitmap raw = (Bitmap) this.bitmapPool.get(BitmapUtil.getSizeInByteForBitmap(width, height, bitmapConfig));
        // reconfigure needs an allocation of at least width × height × bytes per pixel; a 100×50
        // ARGB_8888 request needs 20000 bytes, and a smaller pooled bitmap is rejected here.
        if (raw.getAllocationByteCount() < width * height * BitmapUtil.getPixelSizeForBitmapConfig(bitmapConfig)) {
            PreconditionHelpers.throwIllegalState("Check failed.");
            return null;
        }
        raw.reconfigure(width, height, bitmapConfig);
        return CloseableReference.of(raw, this.bitmapPool, (ResourceReleaser) this.bitmapCounter.delegate);
    }
}

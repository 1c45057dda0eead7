/*
 * Decodes a CloseableImageWrapper into a BitmapReference for a Bitmap.Config; the second method
 * also takes a sample size and a ColorSpace.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public interface BitmapDecoder2 {
    BitmapReference decode(CloseableImageWrapper closeableImageWrapper, Bitmap.Config config);

    BitmapReference decodeSampled(CloseableImageWrapper closeableImageWrapper, Bitmap.Config config, int sampleSize, ColorSpace colorSpace);
}

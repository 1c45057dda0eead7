/*
 * An abstract source of bitmaps of a requested size and config, each handed out in a closeable
 * reference.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;

public abstract class BitmapPool {
   public abstract CloseableReference obtain(int width, int height, Bitmap.Config config);
}

/*
 * Tracks how many Bitmaps are registered and their combined byte size, with configured limits on
 * count and width. release is the only method shown that changes the tallies. The callback field
 * exposes release as a ResourceReleaser, so code holding the releaser updates this counter. All
 * access is synchronized on the instance.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.references.ResourceReleaser;
import com.facebook.imageutils.BitmapUtil;

/**
 * Bitmap counters used to control the number of in-use Bitmaps.
 */
public final class BitmapCounter {
  public final int maxBitmapCount;
  public final short maxBitmapWidth;

  public int registeredCount;
  public long totalSize;

  public final ResourceReleaser<Bitmap> callback;

  public BitmapCounter(int maxBitmapWidth, int maxBitmapCount) {
    Preconditions.checkArgument(maxBitmapWidth > 0);
    Preconditions.checkArgument(maxBitmapCount > 0);
    // Stored as a short, so widths above the short range do not keep their value.
    this.maxBitmapWidth = (short) maxBitmapWidth;
    this.maxBitmapCount = maxBitmapCount;
    // Method reference to release, so each releaser call goes through the synchronized
    // bookkeeping.
    this.callback = this::release;
  }

  /**
   * Subtracts the bitmap's byte size and one from the count, for example 4000 total minus a
   * 1000-byte bitmap leaves 3000. It throws if nothing is registered or the size exceeds the
   * total.
   */
  public final synchronized void release(Bitmap bitmap) {
    int bitmapSize = BitmapUtil.getSizeInBytes(bitmap);
    Preconditions.checkArgument(registeredCount > 0, "No bitmaps registered.");
    long size = bitmapSize;
    Preconditions.checkArgument(
        size <= totalSize, "Bitmap size bigger than the total registered size: %d, %d", bitmapSize, totalSize);
    totalSize -= size;
    registeredCount--;
  }

  public final synchronized int getMaxCount() {
    return this.maxBitmapCount;
  }

}

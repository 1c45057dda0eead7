package unnamed

import android.graphics.Bitmap
import com.facebook.common.references.CloseableReference

/**
 * A cache of one rendered animation frame: the frame number and its bitmap reference. Written from
 * its implementation (PooledHolder, which keeps the last frame).
 */
interface FrameCache {
  fun isMatching(frame: Int): Boolean

  fun onItemReleased(frame: Int, ref: CloseableReference<Bitmap>)

  fun clear()

  fun snapshot(): CloseableReference<Bitmap>?

  fun snapshotAndRelease(): CloseableReference<Bitmap>?

  fun replaceIfChanged(frame: Int, ref: CloseableReference<Bitmap>)

  fun snapshotAt(frame: Int): CloseableReference<Bitmap>?
}

/*
 * A memory-cache key that identifies a bitmap by six parts: source string, resize options,
 * rotation options, decode options, postprocessor key and postprocessor name. The hash of those
 * parts is computed once in the constructor, and equals compares all six parts. getUriString and
 * containsUri answer from the source string alone.
 */
package unnamed

import android.net.Uri
import com.facebook.common.time.RealtimeSinceBootClock
import com.facebook.cache.common.CacheKey
import com.facebook.imagepipeline.common.ImageDecodeOptions
import com.facebook.imagepipeline.common.ResizeOptions

class BitmapMemoryCacheKey(
  private val sourceString: String,
  private val resizeOptions: ResizeOptions?,
  private val rotationOptions: DeferValue,
  private val imageDecodeOptions: ImageDecodeOptions,
  private val postprocessorCacheKey: CacheKey?,
  private val postprocessorName: String?
) : CacheKey {
  /**
   * Caching the hash in the constructor works because all six inputs are vals. It stays correct
   * only while their own hash codes do not change.
   */
  private val cachedHash: Int
  var cachedResult: Any? = null

  init {
    val hashCode = sourceString.hashCode()
    val resizeOptionsHashcode = resizeOptions?.hashCode() ?: 0
    // The parts are folded in declaration order with multiplier 31, and a null part counts as 0.
    // If every part hashed to 1, the result would be 31^5+31^4+31^3+31^2+31+1 = 29583456. Larger
    // values wrap on Int overflow.
    cachedHash = 31 * (31 * (31 * (31 * (hashCode * 31 + resizeOptionsHashcode) + rotationOptions.hashCode()) + imageDecodeOptions.hashCode()) + (postprocessorCacheKey?.hashCode() ?: 0)) + (postprocessorName?.hashCode() ?: 0)
    val currentTimeMillis = RealtimeSinceBootClock.get().now()
  }

  override fun getUriString(): String {
    return sourceString
  }

  override fun containsUri(uri: Uri): Boolean {
    return sourceString.contains(uri.toString())
  }

  override fun isResourceIdForDebugging() = false

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    // The exact runtime class is compared, so a null argument fails here and returns false.
    if (other?.javaClass != BitmapMemoryCacheKey::class.java) {
      return false
    }
    other as BitmapMemoryCacheKey
    if (sourceString != other.sourceString) {
      return false
    }
    if (resizeOptions != other.resizeOptions) {
      return false
    }
    if (rotationOptions != other.rotationOptions) {
      return false
    }
    if (imageDecodeOptions != other.imageDecodeOptions) {
      return false
    }
    if (postprocessorCacheKey != other.postprocessorCacheKey) {
      return false
    }
    return if (postprocessorName != other.postprocessorName) {
      false
    } else {
      true
    }
  }

  override fun hashCode(): Int {
    return cachedHash
  }

  override fun toString(): String {
    return (
      "BitmapMemoryCacheKey(sourceString=" +
        sourceString +
        ", resizeOptions=" +
        resizeOptions +
        ", rotationOptions=" +
        rotationOptions +
        ", imageDecodeOptions=" +
        imageDecodeOptions +
        ", postprocessorCacheKey=" +
        postprocessorCacheKey +
        ", postprocessorName=" +
        postprocessorName +
        ")"
      )
  }
}

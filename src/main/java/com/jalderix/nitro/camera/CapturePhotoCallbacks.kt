/*
 * Groups four optional photo-capture callbacks: three that take no argument and one that receives
 * a preview image. The secondary constructor turns plain Kotlin lambdas into the callback wrapper
 * types and leaves null ones null. A private static factory takes values that are already in
 * wrapper form. Equality and hashing pass each of the four fields to deepEquals and deepHashCode.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.jalderix.nitro.image.HybridImageSpec
import java.util.Arrays
import java.util.Objects
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
data class CapturePhotoCallbacks (
  @Keep @DoNotStrip val onWillBeginCapture: Func_void?,
  @Keep @DoNotStrip val onWillCapturePhoto: Func_void?,
  @Keep @DoNotStrip val onDidCapturePhoto: Func_void?,
  @Keep @DoNotStrip val onPreviewImageAvailable: Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_?
) {
  /**
   * Each of the three no-argument lambdas goes through Func_void_java, and the preview lambda goes
   * through its own _java wrapper; passing null for any of them leaves that callback unset.
   */
  @Suppress("unused")
  constructor(onWillBeginCapture: (() -> Unit)?, onWillCapturePhoto: (() -> Unit)?, onDidCapturePhoto: (() -> Unit)?, onPreviewImageAvailable: ((previewImage: HybridImageSpec) -> Unit)?): this(onWillBeginCapture?.let({ Func_void_java(it) }), onWillCapturePhoto?.let({ Func_void_java(it) }), onDidCapturePhoto?.let({ Func_void_java(it) }), onPreviewImageAvailable?.let({ Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec__java(it) }))

  // Compares and hashes nested values by content.
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CapturePhotoCallbacks) return false
    return Objects.deepEquals(onWillBeginCapture, other.onWillBeginCapture) &&
      Objects.deepEquals(onWillCapturePhoto, other.onWillCapturePhoto) &&
      Objects.deepEquals(onDidCapturePhoto, other.onDidCapturePhoto) &&
      Objects.deepEquals(onPreviewImageAvailable, other.onPreviewImageAvailable)
  }

  override fun hashCode(): Int {
    // All four fields go into one array, so any set of callbacks hashes the same whenever equals
    // holds.
    return Arrays.deepHashCode(arrayOf<Any?>(onWillBeginCapture, onWillCapturePhoto, onDidCapturePhoto, onPreviewImageAvailable))
  }
  
  companion object {
    @JvmStatic
    @DoNotStrip
    @Keep
    private fun fromCpp(
      onWillBeginCapture: Func_void?,
      onWillCapturePhoto: Func_void?,
      onDidCapturePhoto: Func_void?,
      onPreviewImageAvailable: Func_void_std__shared_ptr_jalderix__nitro__image__HybridImageSpec_?
    ): CapturePhotoCallbacks {
      return CapturePhotoCallbacks(
        onWillBeginCapture,
        onWillCapturePhoto,
        onDidCapturePhoto,
        onPreviewImageAvailable
      )
    }
  }
}

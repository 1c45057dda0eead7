/*
 * Holds seven frame-output settings as an immutable value that native code builds through the
 * static fromCpp factory and JVM code compares by value. Equality and hashing both walk the same
 * seven fields, so equal options can stand in for each other as map keys or in change checks.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import java.util.Arrays
import java.util.Objects
import kotlin.jvm.JvmStatic
import com.facebook.proguard.annotations.DoNotStrip

@Keep
@DoNotStrip
data class FrameOutputOptions(
  @DoNotStrip @Keep val targetResolution: Size,
  @DoNotStrip @Keep val enablePreviewSizedOutputBuffers: Boolean,
  @DoNotStrip @Keep val allowDeferredStart: Boolean,
  @DoNotStrip @Keep val pixelFormat: TargetVideoPixelFormat,
  @DoNotStrip @Keep val enablePhysicalBufferRotation: Boolean,
  @DoNotStrip @Keep val enableCameraMatrixDelivery: Boolean,
  @DoNotStrip @Keep val dropFramesWhileBusy: Boolean
) {
  /**
   * Two options are equal only when all seven fields match; Objects.deepEquals uses each value's
   * own equals here because no field is an array.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FrameOutputOptions) return false
    return Objects.deepEquals(targetResolution, other.targetResolution) &&
      Objects.deepEquals(enablePreviewSizedOutputBuffers, other.enablePreviewSizedOutputBuffers) &&
      Objects.deepEquals(allowDeferredStart, other.allowDeferredStart) &&
      Objects.deepEquals(pixelFormat, other.pixelFormat) &&
      Objects.deepEquals(enablePhysicalBufferRotation, other.enablePhysicalBufferRotation) &&
      Objects.deepEquals(enableCameraMatrixDelivery, other.enableCameraMatrixDelivery) &&
      Objects.deepEquals(dropFramesWhileBusy, other.dropFramesWhileBusy)
  }

  override fun hashCode(): Int {
    // Hashes the same seven fields that equals compares, so equal options always get equal hash
    // codes; a new field has to be added to both methods.
    return Arrays.deepHashCode(arrayOf(targetResolution, enablePreviewSizedOutputBuffers, allowDeferredStart, pixelFormat, enablePhysicalBufferRotation, enableCameraMatrixDelivery, dropFramesWhileBusy))
  }

  companion object {
    /**
     * Creates an instance from native code.
     */
    @JvmStatic
    @Keep
    @DoNotStrip
    private fun fromCpp(targetResolution: Size, enablePreviewSizedOutputBuffers: Boolean, allowDeferredStart: Boolean, pixelFormat: TargetVideoPixelFormat, enablePhysicalBufferRotation: Boolean, enableCameraMatrixDelivery: Boolean, dropFramesWhileBusy: Boolean): FrameOutputOptions {
      return FrameOutputOptions(
        targetResolution = targetResolution,
        enablePreviewSizedOutputBuffers = enablePreviewSizedOutputBuffers,
        allowDeferredStart = allowDeferredStart,
        pixelFormat = pixelFormat,
        enablePhysicalBufferRotation = enablePhysicalBufferRotation,
        enableCameraMatrixDelivery = enableCameraMatrixDelivery,
        dropFramesWhileBusy = dropFramesWhileBusy
      )
    }
  }
}

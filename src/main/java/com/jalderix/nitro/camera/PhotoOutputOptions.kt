/*
 * Bundles the photo output settings: target resolution, container format, quality, quality
 * prioritization and an optional preview size. equals compares all five fields and hashCode mixes
 * the same five, so equal options always hash alike.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import java.util.Arrays
import java.util.Objects
import kotlin.jvm.JvmStatic

@Keep
data class PhotoOutputOptions(
  @Keep
  val targetResolution: Size,
  @Keep
  val containerFormat: TargetPhotoContainerFormat,
  @Keep
  val quality: Double,
  @Keep
  val qualityPrioritization: QualityPrioritization,
  @Keep
  val previewImageTargetSize: Size?
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PhotoOutputOptions) return false
    return Objects.deepEquals(targetResolution, other.targetResolution) &&
      Objects.deepEquals(containerFormat, other.containerFormat) &&
      Objects.deepEquals(quality, other.quality) &&
      Objects.deepEquals(qualityPrioritization, other.qualityPrioritization) &&
      Objects.deepEquals(previewImageTargetSize, other.previewImageTargetSize)
  }

  override fun hashCode(): Int {
    return Arrays.deepHashCode(arrayOf<Any?>(targetResolution, containerFormat, quality, qualityPrioritization, previewImageTargetSize))
  }

  companion object {
    @Keep
    @JvmStatic
    private fun fromCpp(targetResolution: Size, containerFormat: TargetPhotoContainerFormat, quality: Double, qualityPrioritization: QualityPrioritization, previewImageTargetSize: Size?): PhotoOutputOptions {
      return PhotoOutputOptions(targetResolution, containerFormat, quality, qualityPrioritization, previewImageTargetSize)
    }
  }
}

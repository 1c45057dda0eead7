/*
 * Groups ImageFormat constants into video, depth, raw, photo and HDR photo sets, and answers
 * whether an integer format is in a set by a linear contains scan over that array. A format can be
 * in more than one set: DEPTH_JPEG is depth and photo, RAW_SENSOR is raw and photo, and
 * HEIC_ULTRAHDR and JPEG_R are photo and HDR photo.
 */
package com.jalderix.nitro.camera.utils

import android.graphics.ImageFormat

object ImageFormatUtils {
  // YCBCR_P210 and HEIC_ULTRAHDR are API 36; the build's android.jar is API 35.
  const val YCBCR_P210 = 0x3c
  const val HEIC_ULTRAHDR = 0x1006

  /**
   * This array and the depth one are public; the raw, photo and HDR photo arrays are private and
   * are read only through their check functions below.
   */
  val allVideoFormats =
    arrayOf(
      // YUV
      ImageFormat.PRIVATE,
      ImageFormat.YUV_420_888,
      ImageFormat.YUV_422_888,
      ImageFormat.YUV_444_888,
      ImageFormat.YCBCR_P010,
      YCBCR_P210,
      // RGB
      ImageFormat.FLEX_RGB_888,
      ImageFormat.FLEX_RGBA_8888,
    )
  val allDepthFormats =
    arrayOf(
      ImageFormat.DEPTH16,
      ImageFormat.DEPTH_JPEG,
      ImageFormat.DEPTH_POINT_CLOUD,
    )
  private val allRawFormats =
    arrayOf(
      ImageFormat.RAW_SENSOR,
      ImageFormat.RAW_PRIVATE,
      ImageFormat.RAW12,
      ImageFormat.RAW10,
    )
  private val allPhotoFormats =
    arrayOf(
      ImageFormat.JPEG,
      ImageFormat.JPEG_R,
      ImageFormat.DEPTH_JPEG,
      ImageFormat.RAW_SENSOR,
      ImageFormat.HEIC,
      HEIC_ULTRAHDR,
    )
  private val allPhotoHdrFormats =
    arrayOf(
      HEIC_ULTRAHDR,
      ImageFormat.JPEG_R,
    )

  fun isVideoFormat(format: Int): Boolean {
    return allVideoFormats.contains(format)
  }

  fun isDepthFormat(format: Int): Boolean {
    return allDepthFormats.contains(format)
  }

  fun isRawFormat(format: Int): Boolean {
    return allRawFormats.contains(format)
  }

  fun isPhotoFormat(format: Int): Boolean {
    return allPhotoFormats.contains(format)
  }

  fun isPhotoHdrFormat(format: Int): Boolean {
    return allPhotoHdrFormats.contains(format)
  }
}

/*
 * Maps an Android image or pixel format to the library's PixelFormat. The range only matters for
 * the YUV formats, and unlisted formats give UNKNOWN.
 */
package com.jalderix.nitro.camera.extensions.converters

import android.graphics.ImageFormat
import com.jalderix.nitro.camera.utils.ImageFormatUtils
import com.jalderix.nitro.camera.PixelFormat
import com.jalderix.nitro.camera.utils.PixelRange
import android.graphics.PixelFormat as AndroidPixelFormat

fun PixelFormat.Companion.fromImageFormat(
  imageFormat: Int,
  range: PixelRange,
): PixelFormat {
  return when (imageFormat) {
    ImageFormat.FLEX_RGB_888 -> PixelFormat.RGB_RGB_8_BIT
    ImageFormat.FLEX_RGBA_8888 -> PixelFormat.RGB_RGBA_8_BIT
    AndroidPixelFormat.RGBA_8888 -> PixelFormat.RGB_RGBA_8_BIT
    // RGBX carries a fourth, unused byte per pixel, so it is reported as RGB rather than RGBA.
    AndroidPixelFormat.RGBX_8888 -> PixelFormat.RGB_RGB_8_BIT
    AndroidPixelFormat.RGB_888 -> PixelFormat.RGB_RGB_8_BIT
    ImageFormat.RAW_SENSOR -> PixelFormat.RAW_BAYER_UNPACKED_16_BIT
    // RAW12 packs two 12-bit pixels into three bytes, while RAW_SENSOR above keeps each pixel in
    // 16 bits.
    ImageFormat.RAW12 -> PixelFormat.RAW_BAYER_PACKED96_12_BIT
    ImageFormat.DEPTH16 -> PixelFormat.DEPTH_16_BIT
    ImageFormat.DEPTH_POINT_CLOUD -> PixelFormat.DEPTH_POINT_CLOUD_32_BIT
    // Only PixelRange.VIDEO selects the video variant, and every other range falls to FULL. For
    // example, YUV_420_888 with VIDEO gives YUV_420_8_BIT_VIDEO.
    ImageFormat.YUV_420_888 -> {
      when (range) {
        PixelRange.VIDEO -> PixelFormat.YUV_420_8_BIT_VIDEO
        else -> PixelFormat.YUV_420_8_BIT_FULL
      }
    }
    ImageFormat.YUV_422_888 -> {
      when (range) {
        PixelRange.VIDEO -> PixelFormat.YUV_422_8_BIT_VIDEO
        else -> PixelFormat.YUV_422_8_BIT_FULL
      }
    }
    ImageFormat.YUV_444_888 -> {
      when (range) {
        PixelRange.VIDEO -> PixelFormat.YUV_444_8_BIT_VIDEO
        else -> PixelFormat.YUV_444_8_BIT_FULL
      }
    }
    ImageFormat.YCBCR_P010 -> {
      when (range) {
        PixelRange.VIDEO -> PixelFormat.YUV_420_10_BIT_VIDEO
        else -> PixelFormat.YUV_420_10_BIT_FULL
      }
    }
    ImageFormatUtils.YCBCR_P210 -> {
      when (range) {
        PixelRange.VIDEO -> PixelFormat.YUV_422_10_BIT_VIDEO
        else -> PixelFormat.YUV_422_10_BIT_FULL
      }
    }
    // PRIVATE has an opaque, device-defined layout and is passed through as its own value.
    ImageFormat.PRIVATE -> PixelFormat.PRIVATE
    else -> PixelFormat.UNKNOWN
  }
}

/*
 * Maps an Android image format to a photo container. HEIC and its UltraHDR variant are checked
 * first, then raw formats give DNG, then other photo formats give JPEG. The first match wins, and
 * anything else is UNKNOWN.
 */
package com.jalderix.nitro.camera.extensions.converters

import android.graphics.ImageFormat
import com.jalderix.nitro.camera.PhotoContainerFormat
import com.jalderix.nitro.camera.utils.ImageFormatUtils

fun PhotoContainerFormat.Companion.fromImageFormat(imageFormat: Int): PhotoContainerFormat {
  return when {
    // HEIC
    imageFormat == ImageFormat.HEIC || imageFormat == ImageFormatUtils.HEIC_ULTRAHDR -> PhotoContainerFormat.HEIC
    // DNG/RAW
    ImageFormatUtils.isRawFormat(imageFormat) -> PhotoContainerFormat.DNG
    // JPEG
    ImageFormatUtils.isPhotoFormat(imageFormat) -> PhotoContainerFormat.JPEG
    else -> PhotoContainerFormat.UNKNOWN
  }
}

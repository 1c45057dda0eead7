/*
 * Lists the video codec choices with fixed integer values, UNKNOWN taking 0.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the video codec options.
 */
@Suppress("unused")
@Keep
@DoNotStrip
enum class VideoCodec(
  @DoNotStrip
  @Keep
  val value: Int,
) {
  /**
   * Values run from 0 to 12 in declaration order, so value equals ordinal.
   */
  UNKNOWN(0),
  JPEG(1),
  H264(2),
  H265(3),
  H265_WITH_ALPHA(4),
  PRO_RES_422_PROXY(5),
  PRO_RES_422_LT(6),
  PRO_RES_422(7),
  PRO_RES_422_HQ(8),
  PRO_RES_4444(9),
  PRO_RES_4444_XQ(10),
  PRO_RES_RAW(11),
  PRO_RES_RAW_HQ(12);

  companion object
}

package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip as NativeBinding

/**
 * "Color spaces" are mappings between raw RGB data (from frame buffers) and real, human color perception.
 * Each color space has different qualities determined by the needs of the computation, hardware, industry, etc.
 */
@Keep
@NativeBinding
enum class ColorSpace(@NativeBinding @Keep val value: Int) {
  /**
   * The color space could not be determined.
   */
  UNKNOWN(0),

  /**
   * The sRGB (standard RGB) color space, commonly used in digital displays and web content, enabling consistent color reproduction across devices.
   */
  SRGB(1),

  /**
   * Explicit numbers keep each entry's value fixed. New spaces should take the next free number,
   * not renumber existing ones.
   */
  DOLBY_VISION(2),

  /**
   * The Apple Display P3 (DCI-P3 D65) color space, often used in wide-gamut displays to provide richer and more saturated colors than sRGB.
   */
  P3_D65(3),

  /**
   * The HLG (Hybrid Log-Gamma) ITU/Rec. 2020 Wide Gamut color space used for HDR content, designed for compatibility with both SDR and HDR displays while offering a wide range of colors.
   */
  HLG_BT2020(4),

  /**
   * The native color space for formats encoded with Apple Log, Apple’s proprietary color space for capturing high dynamic range (HDR) video, designed for professional video editing.
   */
  APPLE_LOG(5),

  /**
   * The native color space for formats encoded with Apple Log-2, an Apple HDR color space for capturing video with enhanced dynamic range in video.
   */
  APPLE_LOG_2(6);
  /**
   * The empty companion object lets other code declare ColorSpace.Companion extensions, such as a
   * lookup by value.
   */
  companion object
}

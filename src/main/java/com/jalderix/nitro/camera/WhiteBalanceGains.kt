package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip

/**
 * Represents the gains (multipliers) applied to each color channel.
 */
@Keep
@DoNotStrip
data class WhiteBalanceGains(
  /**
   * The gain for the red channel.
   */
  @DoNotStrip
  @Keep
  val redGain: Double,
  /**
   * The gain for the blue channel.
   */
  @DoNotStrip
  @Keep
  val blueGain: Double,
  /**
   * The gain for the green channel.
   */
  @DoNotStrip
  @Keep
  val greenGain: Double
)
{
  companion object {
    /**
     * Arguments come in red, blue, green order, not RGB, and are passed to the constructor
     * positionally, so callers must match it.
     */
    @DoNotStrip
    @Keep
    @JvmStatic
    private fun fromCpp(redGain: Double, blueGain: Double, greenGain: Double): WhiteBalanceGains {
      return WhiteBalanceGains(redGain, blueGain, greenGain)
    }
  }

}

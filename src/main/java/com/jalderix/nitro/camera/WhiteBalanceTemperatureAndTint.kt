/*
 * Holds a white balance temperature and tint pair that native code builds through the kept static
 * factory fromCpp. Equality and hashing go through boxed values so the two always agree.
 */
package com.jalderix.nitro.camera

import androidx.annotation.Keep
import com.facebook.proguard.annotations.DoNotStrip
import java.util.Arrays
import java.util.Objects

@Keep
@DoNotStrip
data class WhiteBalanceTemperatureAndTint(
  @Keep @DoNotStrip val temperature: Double,
  @Keep @DoNotStrip val tint: Double
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WhiteBalanceTemperatureAndTint) return false
    // deepEquals boxes each Double and uses Double.equals, so NaN equals NaN while 0.0 and -0.0
    // are unequal.
    return Objects.deepEquals(this.temperature, other.temperature) && Objects.deepEquals(this.tint, other.tint)
  }

  override fun hashCode(): Int {
    // Hashes the same boxed pair, consistent with equals.
    return Arrays.deepHashCode(arrayOf<Any?>(temperature, tint))
  }

  companion object {
    /**
     * Creates an instance from native code.
     */
    @JvmStatic
    @Keep
    @DoNotStrip
    private fun fromCpp(temperature: Double, tint: Double): WhiteBalanceTemperatureAndTint {
      return WhiteBalanceTemperatureAndTint(temperature, tint)
    }
  }
}

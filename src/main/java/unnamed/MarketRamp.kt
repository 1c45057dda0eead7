/*
 * Builds an immutable scale table keyed by size ramp from optional constructor values and answers
 * lookups from it. Equality, hashing and printing use only that table, so two instances with the
 * same non-null values are equal.
 */
package unnamed

import com.squareup.ui.market.designtokens.market.SizeRamp
import logcat.LogPriority
import logcat.logcat

/** @property scales Scale factor per [SizeRamp]; [SizeRamp.RAMP_4] is always 1. Null values are left out. */
class MarketRamp(
  ramp1: Float?,
  ramp2: Float?,
  ramp3: Float?,
  ramp5: Float?,
  ramp6: Float?,
  ramp7: Float?,
  ramp8: Float?,
  ramp9: Float?,
  ramp10: Float?,
  ramp11: Float?,
  ramp12: Float?,
) {
  /**
   * Nulls are logged at verbose level and filtered out first, so the later !! never throws.
   */
  val scales = mapOf(
    SizeRamp.RAMP_1 to ramp1,
    SizeRamp.RAMP_2 to ramp2,
    SizeRamp.RAMP_3 to ramp3,
    SizeRamp.RAMP_4 to 1f,
    SizeRamp.RAMP_5 to ramp5,
    SizeRamp.RAMP_6 to ramp6,
    SizeRamp.RAMP_7 to ramp7,
    SizeRamp.RAMP_8 to ramp8,
    SizeRamp.RAMP_9 to ramp9,
    SizeRamp.RAMP_10 to ramp10,
    SizeRamp.RAMP_11 to ramp11,
    SizeRamp.RAMP_12 to ramp12,
  )
    .filter { (key, value) ->
      if (value == null) {
        logcat(LogPriority.VERBOSE) { "Skipping $key ramp since it has a null value." }
        false
      } else {
        true
      }
    }
    .mapValues { (_, value) -> value!! }

  fun getScale(ramp: SizeRamp): Float {
    // Missing ramps fall back to 1f, e.g. ramp3 = null makes getScale(RAMP_3) return 1f.
    return scales[ramp] ?: 1f
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is MarketRamp) return false
    return scales == other.scales
  }

  override fun hashCode(): Int = scales.hashCode()

  override fun toString(): String = "MarketRamp(scales=$scales)"
}

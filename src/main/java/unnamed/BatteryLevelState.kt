package unnamed

import com.squareup.cardreader.PowerFeatureOutput.BatteryMode
import com.squareup.cardreaders.BatteryLevel

/**
 * A reader's battery: its [mode], charge [percentage] and graded [level], with the power status'
 * voltage, current, temperature and critical flag (BatteryStatusMapper builds it). Written from its
 * callers; CardreaderUtils reads it as `level`.
 */
data class BatteryLevelState(
  val mode: BatteryMode,
  val percentage: Int,
  val level: BatteryLevel,
  val voltage: Int,
  val current: Int,
  val temperature: Int,
  val critical: Boolean,
) : BatteryState()

/** A reader without a battery. */
data object NoBatteryState : BatteryState()

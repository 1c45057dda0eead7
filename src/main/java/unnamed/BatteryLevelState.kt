package unnamed

import com.squareup.cardreader.PowerFeatureOutput.BatteryMode

/**
 * A reader's battery: its [mode] and charge [percentage] (the pending BatteryStatusMapper builds it
 * from the reader's power status, with its level, voltage, current, temperature and critical flag).
 * Written from CardreaderUtils, which reads it as `level`.
 */
data class BatteryLevelState(val mode: BatteryMode, val percentage: Int) : BatteryState()

/** A reader without a battery. */
data object NoBatteryState : BatteryState()

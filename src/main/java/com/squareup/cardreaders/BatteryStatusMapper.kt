/*
 * Converts a reader power-status report into a BatteryLevelState by choosing a coarse BatteryLevel
 * from the battery mode and percentage. The mode, raw percentage, voltage, current, temperature
 * and critical flag are copied through unchanged. The object is itself a function, so it can be
 * passed wherever a status-to-state mapping is expected. Null is returned only from the branch for
 * an unmatched mode.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.PowerFeatureOutput
import com.squareup.cardreader.PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGED
import com.squareup.cardreader.PowerFeatureOutput.BatteryMode.BATTERY_MODE_CHARGING
import com.squareup.cardreader.PowerFeatureOutput.BatteryMode.BATTERY_MODE_DISCHARGING
import com.squareup.cardreader.PowerFeatureOutput.BatteryMode.BATTERY_MODE_LOW_CRITICAL
import unnamed.BatteryLevelState
import unnamed.Unreachable

internal object BatteryStatusMapper : (PowerFeatureOutput.OnPowerStatus) -> BatteryLevelState? {
  override fun invoke(status: PowerFeatureOutput.OnPowerStatus): BatteryLevelState? {
    // A report at or below 5% that is not charging becomes DEAD whatever its mode, so a 3% report
    // in charged or low-critical mode still yields DEAD, while charging at any percentage yields
    // CHARGING.
    val (batteryLevel, batteryPercentage) = when {
        status.batteryMode == BATTERY_MODE_CHARGING || status.percentage > 5 -> {
            when (status.batteryMode) {
                BATTERY_MODE_CHARGING -> {
                    BatteryLevel.CHARGING to status.percentage
                }

                BATTERY_MODE_CHARGED -> {
                    BatteryLevel.FULL to status.percentage
                }

                BATTERY_MODE_DISCHARGING -> {
                    // The thresholds are exclusive: 76 gives FULL, 75 and 51 give HIGH, 50 and 26
                    // give MID, and 25 gives LOW.
                    val batteryLevel =
                        when {
                            status.percentage > 75 -> BatteryLevel.FULL
                            status.percentage > 50 -> BatteryLevel.HIGH
                            status.percentage > 25 -> BatteryLevel.MID
                            status.percentage > 5 -> BatteryLevel.LOW
                            else -> BatteryLevel.DEAD
                        }

                    batteryLevel to status.percentage
                }

                BATTERY_MODE_LOW_CRITICAL -> {
                    BatteryLevel.CRITICAL to status.percentage
                }

                else -> {
                    // Any other mode throws NoWhenBranchMatchedException.
                    Unreachable.noWhenBranchMatched()
                    return null
                }
            }
        }

        else -> {
            BatteryLevel.DEAD to status.percentage
        }
    }

    return BatteryLevelState(
      mode = status.batteryMode,
      percentage = batteryPercentage,
      level = batteryLevel,
      voltage = status.voltage,
      current = status.current,
      temperature = status.temperature,
      critical = status.isCritical
    )
  }
}

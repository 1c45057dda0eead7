/*
 * Returns each scan timing's command duration: zero for low-power timing, otherwise
 * scanCommandDuration.
 */
package com.squareup.btscan.v2

import kotlin.time.Duration
import unnamed.ScanTiming
import unnamed.LowPowerScanTiming

internal object CommandDuration : (ScanTiming) -> Duration {
  override fun invoke(command: ScanTiming): Duration = when (command) {
    LowPowerScanTiming -> Duration.ZERO
    else -> scanCommandDuration
  }
}

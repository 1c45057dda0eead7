/*
 * Merges a firmware-update status with a reset schedule into one TimedResponse that holds both
 * remaining-seconds values and the pending-update flag.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.OnFwupStatus
import com.squareup.cardreader.PowerFeatureOutput
import unnamed.TimedResponse

internal suspend fun combineFwupStatusWithResetSchedule(
  status: OnFwupStatus,
  schedule: PowerFeatureOutput.OnResetSchedule
) =
  TimedResponse(
    schedule.maxUptimeRemainingSeconds,
    schedule.forcedResetRemainingSeconds,
    status.pendingFwup
  )

package com.squareup.cardreaders

import com.squareup.cdx.analytics.UpdateCompleteAnalytics
import unnamed.FwupComplete
import unnamed.FirmwareUpdateFailed
import unnamed.ManifestSendState
import unnamed.SchedulerHelper
import unnamed.WaitingForRebootState

/**
 * One reader's [FirmwareUpdateLogger]: each rendered state goes to the reader's state logger, and a finished
 * update (or one found not needed) to the firmware update analytics logger. That logger has no event for a failed
 * update or for a stay in a result state, so those two are not logged. Written from its callers (the firmware
 * update workflow, and its factory, `AssetUpdater`, which builds it).
 */
internal class RealFirmwareUpdateLogger(
  private val stateLogger: StateLogger,
  private val analytics: SchedulerHelper,
) : FirmwareUpdateLogger {
  override fun onRendered(state: ManifestSendState) = stateLogger.onRendered(state)

  override fun onFwupResult() {}

  override fun onLoggingStarted(state: ManifestSendState) {
    when (state) {
      is FwupComplete -> analytics.logAnalyticsEvent(UpdateCompleteAnalytics(
          state.didUpdate, false, state.isBlocking, state.ptsFirmwareVersion, state.tmsCountryCode, false))
      is WaitingForRebootState -> analytics.logAnalyticsEvent(UpdateCompleteAnalytics(
          true, state.awaitingReaderReboot, state.isBlocking, state.ptsFirmwareVersion, state.tmsCountryCode, false))
      else -> {}
    }
  }

  override fun onFailed(state: FirmwareUpdateFailed) {}
}

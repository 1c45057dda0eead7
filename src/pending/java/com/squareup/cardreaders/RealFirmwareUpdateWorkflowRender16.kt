/*
 * Logs a firmware update failure. It writes a verbose logcat line, then builds an
 * UpdateFailedAnalytics event with common parameters and sends it to the analytics logger and,
 * wrapped as a catalog event, to the metron logger.
 */
package com.squareup.cardreaders

import com.squareup.cdx.analytics.UpdateFailedAnalytics
import com.squareup.cdx.analytics.events.PeripheralEventValue
import logcat.LogPriority
import logcat.logcat
import unnamed.AnalyticsLogger
import unnamed.FirmwareUpdateFailed
import unnamed.ManifestSendState
import unnamed.MetronLogger
import unnamed.PeripheralCatalogEvent
import unnamed.PeripheralEventMessage

internal fun RealFirmwareUpdateWorkflow.logUpdateFailed(renderState: ManifestSendState) {
  logcat(LogPriority.VERBOSE) { "firmware update failed" }
  (renderState as FirmwareUpdateFailed).let {
    UpdateFailedAnalytics(
        serverBlockingUpdate = it.isBlocking,
        reason = it.reason,
        ptsFirmwareVersion = it.ptsFirmwareVersion,
        tmsCountryCode = it.tmsCountryCode,
        isNewSession = true,
        null,
    )
    // The reason and blocking flag come from the FirmwareUpdateFailed state, and the cast before
    // this throws for any other state.
    val event = UpdateFailedAnalytics(
        serverBlockingUpdate = it.isBlocking,
        reason = it.reason,
        ptsFirmwareVersion = it.ptsFirmwareVersion,
        tmsCountryCode = it.tmsCountryCode,
        isNewSession = true,
        analytics.commonParameters(),
    )
    // The same message object goes to both loggers.
    val message = PeripheralEventMessage(PeripheralEventValue.FIRMWARE_UPDATE_FAILED.value, event)
    (analytics.analyticsLogger as AnalyticsLogger).logEvent(message)
    (analytics.metronLogger as MetronLogger).log(PeripheralCatalogEvent(message))
  }
}

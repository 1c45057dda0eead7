/*
 * Logs an update-complete analytics event for a reboot-wait state. The event is marked as
 * completed via duplicate update and as a new session.
 */
package com.squareup.cardreaders

import com.squareup.cdx.analytics.UpdateCompleteAnalytics
import unnamed.ManifestSendState
import unnamed.WaitingForRebootState

internal fun RealFirmwareUpdateWorkflow.logWaitingForRebootComplete(renderState: ManifestSendState) {
  (renderState as WaitingForRebootState).let {
    // initiatedViaCSM takes the state's awaitingReaderReboot flag.
    analytics.logAnalyticsEvent(
        UpdateCompleteAnalytics(
            initiatedViaCSM = it.awaitingReaderReboot,
            completedViaDuplicateUpdate = true,
            isBlocking = it.isBlocking,
            ptsFirmwareVersion = it.ptsFirmwareVersion,
            tmsCountryCode = it.tmsCountryCode,
            isNewSession = true,
        )
    )
  }
}

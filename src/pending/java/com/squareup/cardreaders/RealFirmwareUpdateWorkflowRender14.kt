/*
 * Logs an update-complete analytics event from an FwupComplete state.
 */
package com.squareup.cardreaders

import com.squareup.cdx.analytics.UpdateCompleteAnalytics
import unnamed.FwupComplete
import unnamed.ManifestSendState

internal fun RealFirmwareUpdateWorkflow.logUpdateComplete(renderState: ManifestSendState) {
  (renderState as FwupComplete).let {
    // The second argument is true only when isBlocking is exactly false, so a null isBlocking from
    // a completion with no assets gives false; isNewSession follows didUpdate.
    analytics.logAnalyticsEvent(
        UpdateCompleteAnalytics(
            it.didUpdate,
            it.isBlocking == false,
            it.isBlocking,
            ptsFirmwareVersion = it.ptsFirmwareVersion,
            tmsCountryCode = it.tmsCountryCode,
            isNewSession = it.didUpdate,
        )
    )
  }
}

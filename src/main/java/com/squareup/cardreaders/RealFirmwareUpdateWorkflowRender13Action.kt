/*
 * Converts a finished update into FwupComplete with didUpdate set to true, copying the blocking
 * flag, versions and manifest.
 */
package com.squareup.cardreaders

import unnamed.FwupComplete
import unnamed.RenderBuilder
import unnamed.UpdateFinishedState

/**
 * recheckFwup passes through unchanged; realFirmwareUpdateWorkflowRender15Action reads it to
 * restart the manifest request.
 */
internal val realFirmwareUpdateWorkflowRender13Action:
    (RenderBuilder, UpdateFinishedState) -> Unit =
  { render, finished ->
      render.state = FwupComplete(
          didUpdate = true,
          isBlocking = finished.isBlocking,
          ptsFirmwareVersion = finished.ptsFirmwareVersion,
          tmsCountryCode = finished.tmsCountryCode,
          cachedManifest = finished.receivedManifest,
          recheckFwup = finished.recheckFwup,
      )
  }

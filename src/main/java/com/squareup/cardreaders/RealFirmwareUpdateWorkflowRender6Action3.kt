/*
 * Handles a server response with no assets: the flow completes with didUpdate false, a null
 * blocking flag, no recheck, and the sent manifest cached.
 */
package com.squareup.cardreaders

import unnamed.FwupComplete
import unnamed.RenderBuilder
import unnamed.SendingManifestToServer

internal val realFirmwareUpdateWorkflowRender6Action3:
    (RenderBuilder, SendingManifestToServer) -> Unit =
  { render, sending ->
      render.state = FwupComplete(
          didUpdate = false,
          isBlocking = null,
          ptsFirmwareVersion = sending.ptsFirmwareVersion,
          tmsCountryCode = sending.tmsCountryCode,
          cachedManifest = sending.manifestInfo,
          recheckFwup = false,
      )
  }

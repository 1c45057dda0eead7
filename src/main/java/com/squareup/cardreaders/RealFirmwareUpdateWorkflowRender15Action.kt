/*
 * Restarts manifest requesting only when the state is FwupComplete with recheckFwup true; any
 * other state stays as it is.
 */
package com.squareup.cardreaders

import unnamed.FwupComplete
import unnamed.ManifestSendState
import unnamed.RenderBuilder
import unnamed.RequestingManifest

internal val realFirmwareUpdateWorkflowRender15Action:
    (RenderBuilder) -> Unit =
  {
    val renderState = it.state as ManifestSendState
    if(renderState is FwupComplete && renderState.recheckFwup){
      // Both fields start null; Render4Action and Render5Action fill in country and version later.
      it.state = RequestingManifest(null, null)
    }
  }

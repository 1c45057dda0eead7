/*
 * Moves any ResultBase state to SendingManifestToServer, reusing its manifest, message and
 * countryCode; other states are left as they are.
 */
package com.squareup.cardreaders

import unnamed.ManifestSendState
import unnamed.RenderBuilder
import unnamed.ResultBase
import unnamed.SendingManifestToServer

internal val realFirmwareUpdateWorkflowRender1Action: (RenderBuilder) -> Unit =
  { render ->
    val renderState = render.state as ManifestSendState
    if(renderState is ResultBase){
      render.state = SendingManifestToServer(renderState.manifest, renderState.message, renderState.countryCode)
    }
  }

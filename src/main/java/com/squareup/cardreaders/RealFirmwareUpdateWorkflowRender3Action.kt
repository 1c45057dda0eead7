/*
 * Starts a manifest request with no firmware version or country yet.
 */
package com.squareup.cardreaders

import unnamed.RenderBuilder
import unnamed.RequestingManifest

internal val realFirmwareUpdateWorkflowRender3Action:
    (RenderBuilder) -> Unit =
  { render ->
      render.state = RequestingManifest(null, null)
  }

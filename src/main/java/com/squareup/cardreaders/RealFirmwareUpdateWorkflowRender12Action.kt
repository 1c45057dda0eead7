/*
 * Replaces a reboot-waiting state with FirmwareUpdateFailed, with a fixed reboot-timeout reason.
 */
package com.squareup.cardreaders

import unnamed.FirmwareUpdateFailed
import unnamed.RenderBuilder
import unnamed.WaitingForRebootState

/**
 * receivedManifest is carried over as cachedManifest; the blocking flag, firmware version and
 * country pass through unchanged.
 */
internal val realFirmwareUpdateWorkflowRender12Action:
    (RenderBuilder, WaitingForRebootState) -> Unit =
  { render, waitingForReboot ->
    render.state = FirmwareUpdateFailed(
        serverBlockingUpdate = waitingForReboot.isBlocking,
        ptsFirmwareVersion = waitingForReboot.ptsFirmwareVersion,
        tmsCountryCode = waitingForReboot.tmsCountryCode,
        cachedManifest = waitingForReboot.receivedManifest,
        reason = "WaitingForReaderReboot timeout"
    )
  }

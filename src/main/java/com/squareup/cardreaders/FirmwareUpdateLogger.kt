package com.squareup.cardreaders

import unnamed.FirmwareUpdateFailed
import unnamed.ManifestSendState

/**
 * Where the firmware update workflow reports its course: each state it renders, each stretch in a result
 * state, an update finished (or found not needed), and a failed update. Written from its callers.
 */
interface FirmwareUpdateLogger {
  fun onRendered(state: ManifestSendState)

  fun onFwupResult()

  fun onLoggingStarted(state: ManifestSendState)

  fun onFailed(state: FirmwareUpdateFailed)
}

/*
 * Re-sends the reader's offline mode based on current connectivity, UNPLANNED_OFFLINE when offline
 * and SUPPORTED when online, then rebuilds the session state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode
import com.squareup.cardreader.SecureSessionOfflineMode
import unnamed.OfflineMode
import unnamed.RenderBuilder
import unnamed.SessionMode
import unnamed.SupportedMode
import unnamed.UnplannedOfflineMode
import unnamed.isOnline

internal class SessionModeRefreshAction(
  private val workflow: RealStoreAndForwardSecureSessionWorkflow
) : (RenderBuilder) -> Unit {

  override fun invoke(builder: RenderBuilder) {
    val sessionMode = if (!workflow.internetState.isOnline()) {
      (workflow.cardreaderHost as CardreaderMessenger).send(
        SetSecureSessionOfflineMode(
          SecureSessionOfflineMode.UNPLANNED_OFFLINE
        )
      )
      // In either branch the state must be a SessionMode, or the cast throws.
      builder.state as SessionMode
    } else {
      (workflow.cardreaderHost as CardreaderMessenger).send(
        SetSecureSessionOfflineMode(
          SecureSessionOfflineMode.SUPPORTED
        )
      )
      builder.state as SessionMode
    }

    // Supported, unplanned-offline and offline states keep their kind and expiry details, while
    // any other SessionMode becomes SupportedMode(null). The state's kind does not follow the
    // message sent, so an OfflineMode stays OfflineMode even when SUPPORTED is sent.
    builder.state = when (sessionMode) {
      is SupportedMode -> {
        SupportedMode(sessionMode.expirationDetails)
      }
      is UnplannedOfflineMode -> {
        UnplannedOfflineMode(sessionMode.expirationDetails)
      }
      is OfflineMode -> {
        OfflineMode(sessionMode.expirationDetails)
      }
      else -> {
        SupportedMode(null)
      }
    }
  }
}

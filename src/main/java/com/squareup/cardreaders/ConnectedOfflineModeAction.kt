/*
 * Runs when connectivity returns: it tells the reader which secure-session offline mode applies,
 * based on the offline-payments setting, and moves the state to match.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode
import com.squareup.cardreader.SecureSessionOfflineMode
import unnamed.NotSupported
import unnamed.RenderBuilder
import unnamed.SupportedMode

internal class ConnectedOfflineModeAction(
  private val workflow: RealStoreAndForwardSecureSessionWorkflow
) : (RenderBuilder) -> Unit {

  override fun invoke(builder: RenderBuilder) {
    builder.state =
      if (workflow.offlineSettings.areOfflineCardPaymentsEnabled()) {
        (workflow.cardreaderHost as CardreaderMessenger).send(
          SetSecureSessionOfflineMode(
            SecureSessionOfflineMode.SUPPORTED
          )
        )
        // Expiration details start as null; a later OnExpirationTime output fills them in through
        // ExpirationTimeAction.
        SupportedMode(null)
      } else {
        (workflow.cardreaderHost as CardreaderMessenger).send(
          SetSecureSessionOfflineMode(
            SecureSessionOfflineMode.NONE
          )
        )
        // With offline payments off, the reader is told NONE and the session is marked as not
        // supported.
        NotSupported
      }
  }
}

/*
 * Tells the reader it is in unplanned offline mode and sets UnplannedOfflineMode without expiry
 * details.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode
import com.squareup.cardreader.SecureSessionOfflineMode
import unnamed.RenderBuilder
import unnamed.UnplannedOfflineMode

internal class UnplannedOfflineAction(private val workflow: RealStoreAndForwardSecureSessionWorkflow) : (RenderBuilder) -> Unit {

  override fun invoke(builder: RenderBuilder) {
    (workflow.cardreaderHost as CardreaderMessenger).send(
      SetSecureSessionOfflineMode(
        SecureSessionOfflineMode.UNPLANNED_OFFLINE
      )
    )
    // The details stay null until an OnExpirationTime output fills them in through
    // ExpirationTimeAction.
    builder.state = UnplannedOfflineMode(null)
  }
}

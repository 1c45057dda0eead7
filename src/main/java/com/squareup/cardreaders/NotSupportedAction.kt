/*
 * Tells the reader that no offline mode is available, then marks the session NotSupported;
 * OfflineStateRenderer picks this action when the offline flag is false.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode
import com.squareup.cardreader.SecureSessionOfflineMode
import unnamed.NotSupported
import unnamed.RenderBuilder

internal class NotSupportedAction(
  private val workflow: RealStoreAndForwardSecureSessionWorkflow
) : (RenderBuilder) -> Unit {

  override fun invoke(builder: RenderBuilder) {
    (workflow.cardreaderHost as CardreaderMessenger).send(
      SetSecureSessionOfflineMode(
        SecureSessionOfflineMode.NONE
      )
    )
    builder.state = NotSupported
  }
}

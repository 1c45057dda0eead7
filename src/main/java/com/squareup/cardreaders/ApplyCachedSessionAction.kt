/*
 * Moves the workflow state to Idle after a store-and-forward result, except that an
 * ApplyCachedSession message carrying empty session data leaves the state untouched.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession
import unnamed.Idle
import unnamed.RenderBuilder

internal class ApplyCachedSessionAction(private val currentMessage: SecureSessionFeatureMessage) : (RenderBuilder) -> Unit {

  override fun invoke(builder: RenderBuilder) {
    if (currentMessage is ApplyCachedSession && currentMessage.sessionData.isEmpty()) {
      return
    }
    builder.state = Idle
  }
}

/*
 * Sets the state to Idle for any result that the output renderer does not route to a specific
 * action.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionFeatureResult
import unnamed.Idle
import unnamed.RenderBuilder

internal class SessionResultAction(private val result: SecureSessionFeatureResult) : (RenderBuilder) -> Unit {

  override fun invoke(builder: RenderBuilder) {
    builder.state = Idle
  }
}

/*
 * Stores a secure session result from the reader in a SessionResult state.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.SecureSessionFeatureOutput
import unnamed.RenderBuilder
import unnamed.SessionResult

internal class ResultStateAction(private val message: SecureSessionFeatureOutput) : (RenderBuilder) -> Unit {

  override operator fun invoke(p1: RenderBuilder) {
    // Throws ClassCastException if this action was built with any other output type.
    val result = message as SecureSessionFeatureOutput.OnSecureSessionResult
    p1.state = SessionResult(result)
  }
}

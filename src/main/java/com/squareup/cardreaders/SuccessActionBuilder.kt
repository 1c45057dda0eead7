/*
 * Resets the state to WaitingForSecureSession with default values, which drops any expiration
 * details.
 */
package com.squareup.cardreaders

import unnamed.RenderBuilder
import unnamed.WaitingForSecureSession

internal object SuccessActionBuilder : (RenderBuilder) -> Unit {

  override operator fun invoke(p1: RenderBuilder) {
    p1.state = WaitingForSecureSession()
  }
}

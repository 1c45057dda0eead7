/*
 * Replaces the current state with SessionInvalid whatever it was, which drops any expiration
 * details.
 */
package com.squareup.cardreaders

import unnamed.RenderBuilder
import unnamed.SessionInvalid

internal object InvalidSessionAction : (RenderBuilder) -> Unit {

  override operator fun invoke(p1: RenderBuilder) {
    p1.state = SessionInvalid
  }
}

/*
 * Marks the session as failed by setting the state to SessionFailed, whatever state came before.
 */
package com.squareup.cardreaders

import unnamed.RenderBuilder
import unnamed.SessionFailed

internal object FailureActionBuilder : (RenderBuilder) -> Unit {

  override operator fun invoke(p1: RenderBuilder) {
    p1.state = SessionFailed
  }
}

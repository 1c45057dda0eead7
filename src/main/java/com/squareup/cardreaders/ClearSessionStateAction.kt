/*
 * Drops any session by setting the state to NoSession, without messaging the reader.
 */
package com.squareup.cardreaders

import unnamed.NoSession
import unnamed.RenderBuilder

internal object ClearSessionStateAction : (RenderBuilder) -> Unit {

  override fun invoke(builder: RenderBuilder) {
    builder.state = NoSession
  }
}

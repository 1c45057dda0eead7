/*
 * Sets the state to Reset, without messaging the reader and without any condition.
 */
package com.squareup.cardreaders

import unnamed.RenderBuilder
import unnamed.Reset

internal object ResetSessionStateAction : (RenderBuilder) -> Unit {

  override fun invoke(builder: RenderBuilder) {
    builder.state = Reset
  }
}

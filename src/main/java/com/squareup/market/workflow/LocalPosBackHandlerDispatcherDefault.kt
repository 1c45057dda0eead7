package com.squareup.market.workflow

import unnamed.BackHandlerListener
import unnamed.NoOpBackHandlerListener

/** Supplies the default back handler dispatcher. */
internal object LocalPosBackHandlerDispatcherDefault : () -> BackHandlerListener {
  override fun invoke(): BackHandlerListener {
    // Every call returns the same NoOpBackHandlerListener.
    return NoOpBackHandlerListener.INSTANCE
  }
}

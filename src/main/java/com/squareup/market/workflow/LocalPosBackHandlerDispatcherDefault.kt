package com.squareup.market.workflow

import unnamed.BackHandlerListener
import unnamed.DefaultBackHandlerListener

/** Supplies the default back handler dispatcher. */
internal object LocalPosBackHandlerDispatcherDefault : () -> BackHandlerListener {
  override fun invoke(): BackHandlerListener {
    // Every call returns the same DefaultBackHandlerListener.
    return DefaultBackHandlerListener
  }
}

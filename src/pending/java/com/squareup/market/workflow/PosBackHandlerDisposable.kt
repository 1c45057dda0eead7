package com.squareup.market.workflow

import unnamed.BackHandlerCallbackHolder
import unnamed.BackHandlerListener
import unnamed.SwitchDisposable
import unnamed.ji3
import unnamed.ki3

/**
 * Registers the back handler with the dispatcher and returns the disposable that undoes the
 * registration.
 */
internal class PosBackHandlerDisposable(
  private val posBackHandlerDispatcher: BackHandlerListener,
  private val backHandler: BackHandlerCallbackHolder,
) : (ki3) -> ji3 {
  override fun invoke(scope: ki3): ji3 {
    // The handler is added each time the effect runs. It stays added until the returned disposable
    // is disposed.
    posBackHandlerDispatcher.addHandler(backHandler)
    return SwitchDisposable(posBackHandlerDispatcher, backHandler, 9.toByte())
  }
}

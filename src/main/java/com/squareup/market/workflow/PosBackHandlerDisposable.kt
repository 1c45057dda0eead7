package com.squareup.market.workflow

import unnamed.BackHandlerCallbackHolder
import unnamed.BackHandlerListener
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import unnamed.SwitchDisposable

/**
 * Registers the back handler with the dispatcher and returns the disposable that undoes the
 * registration.
 */
internal class PosBackHandlerDisposable(
  private val posBackHandlerDispatcher: BackHandlerListener,
  private val backHandler: BackHandlerCallbackHolder,
) : (DisposableEffectScope) -> DisposableEffectResult {
  override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
    // The handler is added each time the effect runs. It stays added until the returned disposable
    // is disposed.
    posBackHandlerDispatcher.addHandler(backHandler)
    return SwitchDisposable(posBackHandlerDispatcher, backHandler, 9.toByte())
  }
}

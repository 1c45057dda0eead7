package com.squareup.market.workflow

import android.view.View
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.workflow.pos.ui.setPosBackHandlerDispatcher
import unnamed.SwitchDisposable
import unnamed.ji3
import unnamed.ki3

/**
 * Binds the back handler dispatcher to the compose view and returns the disposable that
 * undoes the binding.
 */
internal class MarketScreenComposableFactoryContentBackHandler(
  private val composeView: View,
  private val backHandlerDispatcher: RealPosBackHandlerDispatcher,
) : (ki3) -> ji3 {
  override fun invoke(scope: ki3): ji3 {
    // The binding runs each time the effect runs, not at construction. Only the returned
    // disposable undoes it.
    setPosBackHandlerDispatcher(composeView, backHandlerDispatcher)
    return SwitchDisposable(backHandlerDispatcher, composeView, 7.toByte())
  }
}

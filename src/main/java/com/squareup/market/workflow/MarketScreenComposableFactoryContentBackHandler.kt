package com.squareup.market.workflow

import android.view.View
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.squareup.workflow.pos.ui.ViewBackHandlers
import unnamed.SwitchDisposable

/**
 * Binds the back handler dispatcher to the compose view and returns the disposable that
 * undoes the binding.
 */
internal class MarketScreenComposableFactoryContentBackHandler(
  private val composeView: View,
  private val backHandlerDispatcher: RealPosBackHandlerDispatcher,
) : (DisposableEffectScope) -> DisposableEffectResult {
  override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
    // The binding runs each time the effect runs, not at construction. Only the returned
    // disposable undoes it.
    ViewBackHandlers.setBackHandler(composeView, backHandlerDispatcher)
    return SwitchDisposable(backHandlerDispatcher, composeView, 7.toByte())
  }
}

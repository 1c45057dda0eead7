package com.squareup.accessible.pinpad

import android.view.View
import unnamed.Disposable2
import unnamed.ObservedState
import unnamed.PaymentSheetScope
import unnamed.SwitchDisposable
import unnamed.WindowFocusListener

internal class AccessiblePinPadScreenBaseWindowFocusLossLambda(private val view: View, private val callbackDelegate: ObservedState) : Function1<PaymentSheetScope, Disposable2> {
  /**
   * Each call adds a new listener to the view's tree observer; the returned disposable receives
   * that same view and listener.
   */
  override operator fun invoke(scope: PaymentSheetScope): Disposable2 {
    val listener: WindowFocusListener = WindowFocusListener(callbackDelegate)
    view.getViewTreeObserver().addOnWindowFocusChangeListener(listener)
    return SwitchDisposable(view, listener, 0.toByte())
  }
}

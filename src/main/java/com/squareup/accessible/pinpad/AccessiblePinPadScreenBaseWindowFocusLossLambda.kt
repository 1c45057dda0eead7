/*
 * Body of a DisposableEffect. Each run makes a new WindowFocusListener from callbackDelegate and
 * adds it to the view's ViewTreeObserver. It then returns a SwitchDisposable built from the same
 * view and listener.
 */
package com.squareup.accessible.pinpad

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import unnamed.SwitchDisposable
import unnamed.WindowFocusListener

internal class AccessiblePinPadScreenBaseWindowFocusLossLambda(private val view: View, private val callbackDelegate: State<*>) : Function1<DisposableEffectScope, DisposableEffectResult> {
  override operator fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
    // A fresh listener is made on every invoke, so each run of the effect registers its own
    // instance.
    val listener: WindowFocusListener = WindowFocusListener(callbackDelegate)
    view.getViewTreeObserver().addOnWindowFocusChangeListener(listener)
    return SwitchDisposable(view, listener, 0.toByte())
  }
}

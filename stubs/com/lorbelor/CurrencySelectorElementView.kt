// Stand-in for Stripe React Native's CurrencySelectorElementView (com.lorbelor is the tree's name for its package;
// its npm versions build on Stripe Android 21.x/23.x, which no registry here serves, and none of the published ones
// holds this view): only what the tree's merged lambdas (unnamed.LambdaDispatcher6, ComposableLambdaWrapper) call,
// named as in the library's embedded and messaging element views: the height report, which reaches no React view,
// and the composable that measures the element, which draws the content it is given as it is.
package com.lorbelor

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable

class CurrencySelectorElementView(context: Context) : FrameLayout(context) {
  fun reportHeightChange(height: Float) {}

  @Composable
  fun MeasuredCurrencySelectorElement(reportHeightChange: (Float) -> Unit, content: @Composable () -> Unit) = content()
}

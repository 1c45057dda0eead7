// Stand-in for Stripe React Native's EmbeddedPaymentElementView (com.lorbelor is the tree's name for its package;
// its npm versions build on Stripe Android 21.x/23.x, which no registry here serves): only what the tree's merged
// lambda (unnamed.ComposableLambdaWrapper) calls, the composable that measures the embedded element, which draws the
// content it is given as it is.
package com.lorbelor

import android.content.Context
import android.widget.FrameLayout
import androidx.compose.runtime.Composable

class EmbeddedPaymentElementView(context: Context) : FrameLayout(context) {
  @Composable
  fun MeasuredEmbeddedElement(reportHeightChange: (Float) -> Unit, content: @Composable () -> Unit) = content()
}

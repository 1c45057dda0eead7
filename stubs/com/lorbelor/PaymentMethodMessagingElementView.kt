// Stand-in for Stripe React Native's PaymentMethodMessagingElementView (com.lorbelor is the tree's name for its
// package; its npm versions build on Stripe Android 21.x/23.x, which no registry here serves): only what the tree's
// merged lambda (unnamed.LambdaDispatcher3) calls, the view's height report, which reaches no React view.
package com.lorbelor

import android.content.Context
import android.widget.FrameLayout

class PaymentMethodMessagingElementView(context: Context) : FrameLayout(context) {
  fun reportHeightChange(height: Float) {}
}

// Stand-in for Stripe React Native's CardFormView (com.lorbelor is the tree's name for its package; its npm versions
// build on Stripe Android 21.x/23.x, which no registry here serves): only what the tree's card-form listener and
// layout runnable (unnamed.MultiplexedCallback, unnamed.ActionRunnable6) reach, the served 20.47.3 card form it
// wraps with that form's view binding, the full-card-details switch and the last card and address it keeps; the
// form is added to no React view and dispatches no event.
package com.lorbelor

import android.widget.FrameLayout
import com.facebook.react.uimanager.ThemedReactContext
import com.stripe.android.databinding.StripeCardFormViewBinding
import com.stripe.android.model.Address
import com.stripe.android.model.PaymentMethodCreateParams

class CardFormView(context: ThemedReactContext) : FrameLayout(context) {
  @JvmField val cardForm = com.stripe.android.view.CardFormView(context)
  @JvmField val cardFormViewBinding: StripeCardFormViewBinding = StripeCardFormViewBinding.bind(cardForm)
  @JvmField var dangerouslyGetFullCardDetails = false
  @JvmField var cardParams: PaymentMethodCreateParams.Card? = null
  @JvmField var cardAddress: Address? = null
}

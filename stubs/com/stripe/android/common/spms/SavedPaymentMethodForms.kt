// Stand-in for Stripe Android 21.x's saved payment method form helpers (not served: stripe-android stops at
// 20.47.3): the constructors that the tree's Dagger factories call, a lambda the tree's function calls under its build-time
// name (it does nothing) (DefaultCvcFormHelper, which takes the served
// library's internal PaymentMethodMetadata, is in Java beside it).
package com.stripe.android.common.spms

import androidx.lifecycle.SavedStateHandle
import com.stripe.android.link.LinkConfigurationCoordinator
import com.stripe.android.link.ui.inline.InlineSignupViewState

class LinkFormElementFactory(val savedStateHandle: SavedStateHandle)

class LinkInlineSignupAvailability

class DefaultSavedPaymentMethodLinkFormHelper(
  val linkInlineSignupAvailability: LinkInlineSignupAvailability,
  val linkConfigurationCoordinator: LinkConfigurationCoordinator,
  val savedStateHandle: SavedStateHandle,
  val linkFormElementFactory: LinkFormElementFactory,
) {
  companion object {
    @JvmStatic fun a(helper: DefaultSavedPaymentMethodLinkFormHelper, state: InlineSignupViewState): Any = Unit
  }
}

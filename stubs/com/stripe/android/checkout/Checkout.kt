// Stand-in for Stripe Android 21.x's Checkout session (not served: stripe-android stops at 20.47.3): the type the
// tree's embedded payment element action `ConfigureWithCheckout` holds, and the currency selector's lambda that the
// tree's function calls under its build-time name (it does nothing).
package com.stripe.android.checkout

class Checkout {
  companion object {
    @JvmStatic fun d(viewModel: CurrencySelectorViewModel, option: com.stripe.android.paymentsheet.verticalmode.CurrencyOption): Any = Unit
  }
}

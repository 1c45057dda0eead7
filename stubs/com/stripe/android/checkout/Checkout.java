// Stand-in for Stripe Android 21.x's Checkout session (not served: stripe-android stops at 20.47.3): the type the
// tree's embedded payment element action `ConfigureWithCheckout` holds, the currency selector's lambda that the
// tree's function calls under its build-time name (it does nothing), and the currency selector content that the
// tree's composable lambda calls in its compiled form (it draws nothing), with its appearance type.
package com.stripe.android.checkout;

import androidx.compose.runtime.Composer;

public final class Checkout {
    public static final int $stable = 0;

    public static Object d(CurrencySelectorViewModel viewModel, com.stripe.android.paymentsheet.verticalmode.CurrencyOption option) {
        return kotlin.Unit.INSTANCE;
    }

    public final void CurrencySelectorContent(CurrencySelectorContentAppearance appearance, Composer composer, int changed, int defaults) {
    }

    public static final class CurrencySelectorContentAppearance {
        public static final int $stable = 0;
    }
}

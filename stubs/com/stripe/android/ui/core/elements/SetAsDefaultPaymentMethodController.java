// Stand-in for Stripe Android 21.x's SetAsDefaultPaymentMethodController (the set-as-default checkbox's
// controller; not served: stripe-android stops at 20.47.3): only the type.
package com.stripe.android.ui.core.elements;

public final class SetAsDefaultPaymentMethodController {
}

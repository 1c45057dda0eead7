// Stand-in for Stripe Android 21.x's DefaultPaymentUI (Link wallet's default payment display; not served: stripe-android stops at 20.47.3): only the type.
package com.stripe.android.link.ui.wallet;

public final class DefaultPaymentUI {
}

// Stand-in for Stripe Android 21.x's AddPaymentMethodInitialVisibilityTrackerData (the payment sheet's initial visibility tracker data; not served: stripe-android stops at 20.47.3): the
// type the tree's function holds, no member called.
package com.stripe.android.paymentsheet.ui;

public final class AddPaymentMethodInitialVisibilityTrackerData {}

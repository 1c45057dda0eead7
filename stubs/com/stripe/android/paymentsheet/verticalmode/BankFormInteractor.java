// Stand-in for Stripe Android 21.x's BankFormInteractor (the payment sheet's bank form interactor; not served: stripe-android stops at 20.47.3): the type
// the tree's invoker passes, no member called.
package com.stripe.android.paymentsheet.verticalmode;

public final class BankFormInteractor {}

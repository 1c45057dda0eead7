// Stand-in for Stripe Android 21.x's ConfirmationTokenParams (a confirmation token's parameters; not served: stripe-android stops at
// 20.47.3): the type the tree's lambdas hold, no member called.
package com.stripe.android.model;

public final class ConfirmationTokenParams {}

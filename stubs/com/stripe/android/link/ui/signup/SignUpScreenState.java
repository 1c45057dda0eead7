// Stand-in for Stripe Android 21.x's SignUpScreenState (Link's sign up screen state; not served: stripe-android stops at 20.47.3):
// the type the tree's lambdas hold, no member called.
package com.stripe.android.link.ui.signup;

public final class SignUpScreenState {}

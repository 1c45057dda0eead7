// Stand-in for Stripe Android 21.x's NetworkingLinkSignupState (Financial Connections' networking Link signup screen state; not served:
// stripe-android stops at 20.47.3): the types the tree's lambdas hold, no member called.
package com.stripe.android.financialconnections.features.networkinglinksignup;

public final class NetworkingLinkSignupState {
  public static final class Payload {}
}

// Stand-in for Stripe Android 21.x's AutocompleteContract (the autocomplete screen's activity contract; not served:
// stripe-android stops at 20.47.3): its Args and Result, the types the tree's lambdas hold, no member called.
package com.stripe.android.paymentsheet.addresselement;

public final class AutocompleteContract {
  private AutocompleteContract() {}

  public static final class Args {}

  public static final class Result {}
}

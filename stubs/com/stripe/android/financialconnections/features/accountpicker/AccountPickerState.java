// Stand-in for Stripe Android 21.x's AccountPickerState (Financial Connections' account picker state; not served: stripe-android stops at 20.47.3): its
// payload, which the tree's invoker holds, no member called.
package com.stripe.android.financialconnections.features.accountpicker;

public final class AccountPickerState {
  public static final class Payload {}
}

// Stand-in for Stripe Android 21.x's AccountPickerViewModel (Financial Connections' account picker; not served:
// stripe-android stops at 20.47.3): the state reducers the tree's dispatcher calls under their build-time names; each
// returns the state it is given.
package com.stripe.android.financialconnections.features.accountpicker;

import java.util.Set;

public final class AccountPickerViewModel {
  private AccountPickerViewModel() {}

  public static AccountPickerState b(AccountPickerViewModel p0, AccountPickerState p1) {
    return p1;
  }

  public static AccountPickerState c(Set p0, AccountPickerState p1) {
    return p1;
  }

  public static AccountPickerState e(AccountPickerViewModel p0, com.stripe.android.financialconnections.model.PartnerAccount p1, AccountPickerState p2) {
    return p2;
  }
}

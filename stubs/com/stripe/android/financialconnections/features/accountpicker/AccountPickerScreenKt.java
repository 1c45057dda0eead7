// Stand-in for Stripe Android 21.x's AccountPickerScreenKt (Financial Connections' account picker screen; not served:
// stripe-android stops at 20.47.3): the members the tree's invoker and supplier call under their build-time names (the
// first one's last argument, the screen's lazy content scope, taken as it comes); each draws nothing.
package com.stripe.android.financialconnections.features.accountpicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccountPickerScreenKt {
  private AccountPickerScreenKt() {}

  public static Object i(AccountPickerState state, AccountPickerState.Payload payload, Function1 onClick, Object scope) {
    return Unit.INSTANCE;
  }

  public static Object j() {
    return Unit.INSTANCE;
  }
}

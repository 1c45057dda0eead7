// Stand-in for Stripe Android 21.x's AccountUpdateRequiredModalKt (Financial Connections' account update modal;
// not served: stripe-android stops at 20.47.3): the member the tree's lambda calls under its build-time name; it draws nothing.
package com.stripe.android.financialconnections.features.accountupdate;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountUpdateRequiredModalKt {
  private AccountUpdateRequiredModalKt() {}

  public static Object a(Object p0, Function0 p1, Function0 p2, int p3, Composer p4, int p5) {
    return Unit.INSTANCE;
  }
}

// Stand-in for Stripe Android 21.x's AccountItemKt (Financial Connections' account row; not served: stripe-android stops at 20.47.3): the
// member the tree's lambda calls under its build-time name; it does nothing.
package com.stripe.android.financialconnections.features.common;

import com.stripe.android.financialconnections.model.PartnerAccount;
import kotlin.Unit;

public final class AccountItemKt {
  private AccountItemKt() {}

  public static Object a(android.view.View p0, Object p1, PartnerAccount p2) {
    return Unit.INSTANCE;
  }
}

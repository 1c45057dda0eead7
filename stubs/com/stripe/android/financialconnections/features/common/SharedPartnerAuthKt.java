// Stand-in for Stripe Android 21.x's SharedPartnerAuthKt (Financial Connections' partner auth screen; not served: stripe-android stops at 20.47.3): the
// member the tree's lambda calls under its build-time name; it does nothing.
package com.stripe.android.financialconnections.features.common;

import com.stripe.android.financialconnections.model.OauthPrepane;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SharedPartnerAuthKt {
  private SharedPartnerAuthKt() {}

  public static Object d(OauthPrepane p0, Function1 p1, Object p2) {
    return Unit.INSTANCE;
  }
}

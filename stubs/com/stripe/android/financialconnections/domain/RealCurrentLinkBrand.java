// Stand-in for Stripe Android 21.x's RealCurrentLinkBrand (Financial Connections' current Link brand; not served: stripe-android stops at 20.47.3): the
// lambdas the tree's function calls under their build-time names; each does nothing.
package com.stripe.android.financialconnections.domain;

import com.stripe.android.financialconnections.model.SynchronizeSessionResponse;
import com.stripe.android.financialconnections.repository.CachedConsumerSession;
import kotlin.Unit;

public final class RealCurrentLinkBrand {
  public static Object b(CachedConsumerSession session) {
    return Unit.INSTANCE;
  }

  public static Object c(SynchronizeSessionResponse response) {
    return Unit.INSTANCE;
  }
}

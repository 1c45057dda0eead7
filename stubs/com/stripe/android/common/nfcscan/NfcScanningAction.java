// Stand-in for Stripe Android 21.x's NfcScanningAction (the NFC card scan's action; not served: stripe-android stops at 20.47.3): the member the tree's
// lambda calls under its build-time name; it does nothing.
package com.stripe.android.common.nfcscan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NfcScanningAction {
  public static Object c(Function1 p0, NfcScanningContract.Result p1) {
    return Unit.INSTANCE;
  }
}

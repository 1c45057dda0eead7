// Stand-in for Stripe Android 21.x's NfcScanningContract (the NFC card scan's activity contract; not served: stripe-android stops at 20.47.3): only its
// result type.
package com.stripe.android.common.nfcscan;

public final class NfcScanningContract {
  public static final class Result {
  }
}

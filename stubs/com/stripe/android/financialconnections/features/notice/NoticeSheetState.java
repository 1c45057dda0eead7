// Stand-in for Stripe Android 21.x's NoticeSheetState (Financial Connections' notice sheet state; not served:
// stripe-android stops at 20.47.3): the types the tree's lambdas hold, no member called.
package com.stripe.android.financialconnections.features.notice;

public final class NoticeSheetState {
  public static final class NoticeSheetContent {}
}

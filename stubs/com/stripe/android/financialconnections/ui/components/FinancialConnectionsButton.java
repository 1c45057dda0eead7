// Stand-in for Stripe Android 21.x's Financial Connections button (not served: stripe-android stops at 20.47.3): its
// size, which the tree's lambdas pass on.
package com.stripe.android.financialconnections.ui.components;

public final class FinancialConnectionsButton {
  private FinancialConnectionsButton() {}

  public static final class Size {}
}

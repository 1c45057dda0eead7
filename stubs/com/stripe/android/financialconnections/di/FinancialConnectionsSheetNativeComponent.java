// Stand-in for Stripe Android 21.x's FinancialConnectionsSheetNativeComponent (Financial Connections' Dagger
// component; not served: stripe-android stops at 20.47.3): only the type.
package com.stripe.android.financialconnections.di;

public interface FinancialConnectionsSheetNativeComponent {
}

// Stand-in for Stripe Android 21.x's Theme (Financial Connections' theme; not served: stripe-android stops at 20.47.3): the
// type the tree's lambdas hold, no member called.
package com.stripe.android.financialconnections.ui.theme;

public final class Theme {}

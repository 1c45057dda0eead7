// Stand-in for Stripe Android 21.x's IconSize (Financial Connections' shaped icon size; not served:
// stripe-android stops at 20.47.3): the type the tree's lambdas hold, no member called.
package com.stripe.android.financialconnections.features.common;

public final class IconSize {}

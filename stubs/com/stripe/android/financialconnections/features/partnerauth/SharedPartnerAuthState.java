// Stand-in for Stripe Android 21.x's SharedPartnerAuthState (Financial Connections' partner auth state; not served: stripe-android stops at 20.47.3): the
// type the tree's lambdas hold, no member called.
package com.stripe.android.financialconnections.features.partnerauth;

public final class SharedPartnerAuthState {}

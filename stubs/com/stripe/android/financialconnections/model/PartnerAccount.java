// Stand-in for Stripe Android 21.x's PartnerAccount (a Financial Connections account; not served: stripe-android stops at 20.47.3): the
// type the tree's lambdas hold, no member called.
package com.stripe.android.financialconnections.model;

public final class PartnerAccount {}

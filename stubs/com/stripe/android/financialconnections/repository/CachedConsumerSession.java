// Stand-in for Stripe Android 21.x's CachedConsumerSession (Financial Connections' cached consumer session; not served: stripe-android stops at 20.47.3): the type
// the tree's lambda holds, no member called.
package com.stripe.android.financialconnections.repository;

public final class CachedConsumerSession {}

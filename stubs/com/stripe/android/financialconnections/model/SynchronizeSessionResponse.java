// Stand-in for Stripe Android 21.x's SynchronizeSessionResponse (Financial Connections' session synchronization response; not served: stripe-android stops at 20.47.3): the
// type the tree's lambda holds, no member called.
package com.stripe.android.financialconnections.model;

public final class SynchronizeSessionResponse {}

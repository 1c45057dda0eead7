// Stand-in for Stripe Android 21.x's NetworkingLinkLoginWarmupState (Financial Connections' login warmup screen state; not served:
// stripe-android stops at 20.47.3): the type the tree's lambdas hold, no member called.
package com.stripe.android.financialconnections.features.networkinglinkloginwarmup;

public final class NetworkingLinkLoginWarmupState {}

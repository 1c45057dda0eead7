// Stand-in for Stripe Android 21.x's LinkInlineState (Link's inline state; not served: stripe-android stops at 20.47.3): the type the tree's
// lambda holds, no member called.
package com.stripe.android.link.verification;

public final class LinkInlineState {}

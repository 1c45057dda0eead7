// Stand-in for Stripe Android 21.x's KeyboardController (stripe-ui-core's keyboard hider for navigation; not served:
// stripe-android stops at 20.47.3): the type the tree's lambdas hold, no member called.
package com.stripe.android.uicore.navigation;

public final class KeyboardController {}

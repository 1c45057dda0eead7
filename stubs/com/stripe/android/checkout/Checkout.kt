// Stand-in for Stripe Android 21.x's Checkout session (not served: stripe-android stops at 20.47.3): the type the
// tree's embedded payment element action `ConfigureWithCheckout` holds; no member of it is called.
package com.stripe.android.checkout

class Checkout

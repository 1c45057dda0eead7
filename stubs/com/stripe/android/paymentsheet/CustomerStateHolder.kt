// Stand-in for Stripe Android 21.x's customer state holder (not served: stripe-android stops at 20.47.3).
package com.stripe.android.paymentsheet

class CustomerStateHolder

// Stand-in for Stripe Android 21.x's Tap to Add availability (not served: stripe-android stops at 20.47.3).
package com.stripe.android.paymentsheet.state

class TapToAddAvailabilityFactory

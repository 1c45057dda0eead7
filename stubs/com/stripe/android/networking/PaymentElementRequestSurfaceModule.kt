// Stand-in for Stripe Android 21.x's request surface module (not served: stripe-android stops at 20.47.3). The
// served 20.47.3 StripeApiRepository takes no request surface, so the component only holds the module.
package com.stripe.android.networking

class PaymentElementRequestSurfaceModule

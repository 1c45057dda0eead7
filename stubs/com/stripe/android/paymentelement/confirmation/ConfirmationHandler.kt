// Stand-in for Stripe Android 21.x's confirmation handler (not served: stripe-android stops at 20.47.3).
package com.stripe.android.paymentelement.confirmation

interface ConfirmationHandler

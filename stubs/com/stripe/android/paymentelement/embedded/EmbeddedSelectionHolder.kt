// Stand-in for Stripe Android 21.x's embedded payment element selection (not served: stripe-android stops at 20.47.3).
package com.stripe.android.paymentelement.embedded

class EmbeddedSelectionHolder

// Stand-in for Stripe Android 21.x's CvcCompletionState (PaymentSheet's CVC recollection state; not served: stripe-android stops at 20.47.3): only the type.
package com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection;

public interface CvcCompletionState {
}

// Stand-in for Stripe Android 21.x's Financial Connections TextResource (a text or a string resource; not served:
// stripe-android stops at 20.47.3): the type the tree's lambdas hold, a Parcelable as they hold it, no member called.
package com.stripe.android.financialconnections.ui;

import android.os.Parcelable;

public interface TextResource extends Parcelable {}

// Stand-in for Stripe Android 21.x's ConsentUi (the consent pane a Link OAuth screen shows; not served:
// stripe-android stops at 20.47.3): its pane, a Parcelable as the tree's lambdas hold it, no member called.
package com.stripe.android.model;

import android.os.Parcelable;

public final class ConsentUi {
  private ConsentUi() {}

  public abstract static class ConsentPane implements Parcelable {}
}

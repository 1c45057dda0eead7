// Stand-in for Stripe Android 21.x's PassiveChallengeViewModel (the passive challenge's view model; not served: stripe-android stops at 20.47.3): its
// factory's lambda that the tree's function calls under its build-time name; it does nothing.
package com.stripe.android.challenge.passive;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Unit;

public final class PassiveChallengeViewModel {
  public static Object b(CreationExtras extras) {
    return Unit.INSTANCE;
  }
}

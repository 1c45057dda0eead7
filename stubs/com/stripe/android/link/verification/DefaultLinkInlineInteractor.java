// Stand-in for Stripe Android 21.x's DefaultLinkInlineInteractor (Link's inline interactor; not served: stripe-android stops at 20.47.3): the
// lambda that the tree's function calls under its build-time name; it does nothing.
package com.stripe.android.link.verification;

import kotlin.Unit;

public final class DefaultLinkInlineInteractor {
  public static Object i(VerificationState.Render2FA state, LinkInlineState inlineState) {
    return Unit.INSTANCE;
  }
}

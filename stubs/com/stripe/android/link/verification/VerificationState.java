// Stand-in for Stripe Android 21.x's VerificationState (Link's inline verification state; not served: stripe-android stops at 20.47.3): its
// two-factor state, which the tree's lambda holds, no member called.
package com.stripe.android.link.verification;

public abstract class VerificationState {
  public static final class Render2FA extends VerificationState {}
}

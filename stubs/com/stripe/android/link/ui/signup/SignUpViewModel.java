// Stand-in for Stripe Android 21.x's SignUpViewModel (Link's sign up screen model; not served: stripe-android stops at
// 20.47.3): the member the tree's lambdas call under its build-time name; the screen state comes back unchanged.
package com.stripe.android.link.ui.signup;

public final class SignUpViewModel {
  private SignUpViewModel() {}

  public static Object b(SignUpState p0, SignUpScreenState p1) {
    return p1;
  }
}

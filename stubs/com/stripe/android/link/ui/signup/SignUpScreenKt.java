// Stand-in for Stripe Android 21.x's SignUpScreenKt (Link's sign up screen; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas and supplier call under their build-time names; each draws nothing.
package com.stripe.android.link.ui.signup;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class SignUpScreenKt {
  private SignUpScreenKt() {}

  public static Object e(SignUpScreenState p0, AnimatedVisibilityScope p1, Composer p2, int p3) {
    return Unit.INSTANCE;
  }

  public static Object A(SignUpScreenState p0, AnimatedVisibilityScope p1, Composer p2, int p3) {
    return Unit.INSTANCE;
  }

  public static Object c() {
    return Unit.INSTANCE;
  }

  public static Object f() {
    return Unit.INSTANCE;
  }

  public static Object r() {
    return Unit.INSTANCE;
  }

  public static Object t() {
    return Unit.INSTANCE;
  }

  public static Object m(SignUpScreenState p0, com.stripe.android.uicore.elements.TextFieldController p1, androidx.compose.ui.focus.FocusRequester p2, Composer p3, int p4) {
    return Unit.INSTANCE;
  }
}

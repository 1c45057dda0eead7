// Stand-in for Stripe Android 21.x's NetworkingLinkSignupScreenKt (Financial Connections' networking Link signup screen; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each does or draws nothing.
package com.stripe.android.financialconnections.features.networkinglinksignup;

import kotlin.Unit;

public final class NetworkingLinkSignupScreenKt {
  private NetworkingLinkSignupScreenKt() {}

  public static Object e(kotlin.jvm.functions.Function1 p0, com.stripe.android.financialconnections.presentation.Async.Fail p1) {
    return Unit.INSTANCE;
  }

  public static Object h(NetworkingLinkSignupState.Payload p0, androidx.compose.foundation.layout.RowScope p1, androidx.compose.runtime.Composer p2, int p3) {
    return Unit.INSTANCE;
  }

  public static Object c(NetworkingLinkSignupState.Payload p0, androidx.compose.foundation.layout.RowScope p1, androidx.compose.runtime.Composer p2, int p3) {
    return Unit.INSTANCE;
  }

  public static Object v(NetworkingLinkSignupState.Payload p0, androidx.compose.ui.focus.FocusRequester p1, androidx.compose.runtime.MutableState p2, androidx.compose.runtime.Composer p3, int p4) {
    return Unit.INSTANCE;
  }
}

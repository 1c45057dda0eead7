// Stand-in for Stripe Android 21.x's OAuthConsentScreenKt (Link's OAuth consent screen; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each does nothing.
package com.stripe.android.link.ui.oauth;

import kotlin.Unit;

public final class OAuthConsentScreenKt {
  private OAuthConsentScreenKt() {}

  public static Object l(String p0, String p1, com.stripe.android.model.ConsentUi.ConsentPane p2, com.stripe.android.core.strings.ResolvableString p3, kotlin.jvm.functions.Function0 p4, kotlin.jvm.functions.Function0 p5, int p6, int p7, androidx.compose.runtime.Composer p8, int p9) {
    return Unit.INSTANCE;
  }
}

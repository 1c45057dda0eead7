// Stand-in for Stripe Android 21.x's NetworkingLinkLoginWarmupScreenKt (Financial Connections' networking Link login warmup screen; not served:
// stripe-android stops at 20.47.3): the members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.financialconnections.features.networkinglinkloginwarmup;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class NetworkingLinkLoginWarmupScreenKt {
  private NetworkingLinkLoginWarmupScreenKt() {}

  public static Object o(NetworkingLinkLoginWarmupState p0, LazyItemScope p1, Composer p2, int p3) {
    return Unit.INSTANCE;
  }

  public static Object f(NetworkingLinkLoginWarmupState p0, LazyItemScope p1, Composer p2, int p3) {
    return Unit.INSTANCE;
  }

  public static Object h(NetworkingLinkLoginWarmupState p0, kotlin.jvm.functions.Function0 p1, kotlin.jvm.functions.Function0 p2, Composer p3, int p4) {
    return Unit.INSTANCE;
  }

  public static Object g(NetworkingLinkLoginWarmupState p0, kotlin.jvm.functions.Function0 p1, kotlin.jvm.functions.Function0 p2, int p3, Composer p4, int p5) {
    return Unit.INSTANCE;
  }
}

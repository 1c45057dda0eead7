// Stand-in for Stripe Android 21.x's OAuthConsentViewModel (Link's OAuth consent view model; not served: stripe-android stops at 20.47.3): its
// companion's view model factory lambda, which the tree's factory functions call under its build-time name; it
// makes nothing.
package com.stripe.android.link.ui.oauth;

import androidx.lifecycle.viewmodel.CreationExtras;
import com.stripe.android.link.injection.NativeLinkComponent;
import com.stripe.android.link.model.LinkAccount;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OAuthConsentViewModel {
  public static final class Companion {
    public static Object a(NativeLinkComponent p0, LinkAccount p1, Function1 p2, CreationExtras p3) {
      return Unit.INSTANCE;
    }
  }
}

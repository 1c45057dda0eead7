// Stand-in for Stripe Android 21.x's InstitutionPickerScreenKt (the institution picker screen of Financial Connections; not served: stripe-android stops at 20.47.3): the
// members the tree's lambdas call under their build-time names; each draws nothing.
package com.stripe.android.financialconnections.features.institutionpicker;

import kotlin.Unit;

public final class InstitutionPickerScreenKt {
  private InstitutionPickerScreenKt() {}

  public static Object r(kotlin.jvm.functions.Function1 p0, androidx.compose.runtime.Composer p1, int p2) {
    return Unit.INSTANCE;
  }

  public static Object p(String p0, kotlin.jvm.functions.Function1 p1) {
    return Unit.INSTANCE;
  }

  public static Object C(InstitutionPickerViewModel p0, Object p1, com.stripe.android.financialconnections.model.FinancialConnectionsInstitution p2) {
    return Unit.INSTANCE;
  }

  public static Object D(kotlinx.coroutines.CoroutineScope p0, androidx.compose.ui.focus.FocusRequester p1, androidx.compose.foundation.lazy.LazyListState p2) {
    return Unit.INSTANCE;
  }
}

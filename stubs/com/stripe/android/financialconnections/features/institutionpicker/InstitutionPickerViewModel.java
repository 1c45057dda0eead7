// Stand-in for Stripe Android 21.x's InstitutionPickerViewModel (Financial Connections' institution picker view model; not served:
// stripe-android stops at 20.47.3): only the type, which the tree's lambdas pass to InstitutionPickerScreenKt.
package com.stripe.android.financialconnections.features.institutionpicker;

public final class InstitutionPickerViewModel {
  private InstitutionPickerViewModel() {}
}

/*
 * Supplies the logged-in scope's listeners and the feature flags loader that BootstrapHelper casts
 * and applies on login.
 */
package com.squareup.sdk.mobilepayments

import unnamed.FeatureFlagsLoader
import unnamed.ScopeListener

internal interface CommonMobilePaymentsSdkLoggedInComponent {
  fun loggedInScoped(): Set<@JvmSuppressWildcards ScopeListener>

  fun featureFlagsLoader(): FeatureFlagsLoader
}

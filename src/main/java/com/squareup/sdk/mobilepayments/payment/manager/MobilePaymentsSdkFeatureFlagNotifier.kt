package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import unnamed.FeatureFlagProvider

class MobilePaymentsSdkFeatureFlagNotifier(private val authHolder: MobilePaymentsSdkLoggedInStatusProvider) : FeatureFlagProvider {

  // The first logged-in emission is skipped; only later log-ins signal a feature flag update.
  override fun getFeatureFlagUpdates(): Flow<Unit> = authHolder.loggedInStatus().filter { status ->
    status is MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus.LoggedIn
  }.map {
    // Only the fact of a log-in is passed on. Repeated LoggedIn emissions are not deduplicated
    // here, so each one after the first signals.
    Unit
  }.drop(1)
}

/*
 * Dagger factory for MobilePaymentsSdkAdditionalCrashLogger. create stores the four providers.
 * Each get() call reads one value from each provider and hands them to newInstance, which calls
 * the logger's constructor directly. get() keeps no instance of its own, so every call builds a
 * new logger.
 */
package com.squareup.sdk.mobilepayments.authorization

import dagger.internal.Factory
import dagger.internal.Provider
import com.squareup.android.activity.ActivityListener

class MobilePaymentsSdkAdditionalCrashLogger_Factory private constructor(
  private val authorizationManager: Provider<AuthorizationManager>,
  private val activityProvider: Provider<ActivityListener>,
  private val clientId: Provider<String>,
  private val mobilePaymentsSdkActivityNames: Provider<List<String>>
) : Factory<MobilePaymentsSdkAdditionalCrashLogger> {
  override fun `get`(): MobilePaymentsSdkAdditionalCrashLogger {
    // The providers are read in constructor-parameter order each time get() runs, not when the
    // factory is created, so each new logger sees the providers' current values.
    return newInstance(authorizationManager.`get`(), activityProvider.`get`(), clientId.`get`(),
        mobilePaymentsSdkActivityNames.`get`())
  }

  companion object {
    @JvmStatic
    fun create(
      authorizationManager: Provider<AuthorizationManager>,
      activityProvider: Provider<ActivityListener>,
      clientId: Provider<String>,
      mobilePaymentsSdkActivityNames: Provider<List<String>>
    ): MobilePaymentsSdkAdditionalCrashLogger_Factory =
        MobilePaymentsSdkAdditionalCrashLogger_Factory(authorizationManager, activityProvider,
        clientId, mobilePaymentsSdkActivityNames)

    @JvmStatic
    fun newInstance(
      authorizationManager: AuthorizationManager,
      activityProvider: ActivityListener,
      clientId: String,
      mobilePaymentsSdkActivityNames: List<String>
    ): MobilePaymentsSdkAdditionalCrashLogger = MobilePaymentsSdkAdditionalCrashLogger(authorizationManager,
        activityProvider, clientId, mobilePaymentsSdkActivityNames)
  }
}

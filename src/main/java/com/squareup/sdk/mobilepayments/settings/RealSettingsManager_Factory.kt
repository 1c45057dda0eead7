/*
 * Builds RealSettingsManager instances for Dagger from ten injected providers. create only stores
 * the providers. get() resolves nine of them at call time and hands the tenth,
 * appEngineStateReader, to newInstance still wrapped, so the manager can fetch that dependency
 * later. newInstance calls the constructor directly and can also be used without any providers.
 */
package com.squareup.sdk.mobilepayments.settings

import android.app.Application
import android.content.res.Resources

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider
import com.squareup.sdk.mobilepayments.payment.offline.OfflineFeatures

import dagger.internal.Factory
import dagger.internal.Provider

import unnamed.AppEngineStateProvider

/**
 * The providers stay unresolved until get() runs, so building the factory itself never builds any
 * dependency.
 */
internal class RealSettingsManager_Factory private constructor(
  private val application: Provider<Application>,
  private val res: Provider<Resources>,
  private val productVersionName: Provider<String>,
  private val environment: Provider<Environment>,
  private val offlineFeatures: Provider<OfflineFeatures>,
  private val authHolder: Provider<MobilePaymentsSdkLoggedInStatusProvider>,
  private val consentStatus: Provider<MobilePaymentsSdkStatefulConsentStatus>,
  private val securityComplianceVersionProvider: Provider<SecurityComplianceVersionProvider>,
  private val appEngineStateReader: Provider<AppEngineStateProvider>,
  private val analytics: Provider<MobilePaymentsSdkAnalytics>,
) : Factory<RealSettingsManager> {
  /**
   * Each call constructs a new RealSettingsManager and asks every other provider for a value
   * again. appEngineStateReader is passed as the Provider itself, not its get() result, to match
   * newInstance's parameter type.
   */
  public override fun `get`(): RealSettingsManager = newInstance(
      application.`get`(),
      res.`get`(),
      productVersionName.`get`(),
      environment.`get`(),
      offlineFeatures.`get`(),
      authHolder.`get`(),
      consentStatus.`get`(),
      securityComplianceVersionProvider.`get`(),
      appEngineStateReader,
      analytics.`get`(),
      )

  public companion object {
    // Only wraps the providers. Arguments go through in the same order as the constructor's
    // parameters.
    @JvmStatic
    public fun create(
      application: Provider<Application>,
      res: Provider<Resources>,
      productVersionName: Provider<String>,
      environment: Provider<Environment>,
      offlineFeatures: Provider<OfflineFeatures>,
      authHolder: Provider<MobilePaymentsSdkLoggedInStatusProvider>,
      consentStatus: Provider<MobilePaymentsSdkStatefulConsentStatus>,
      securityComplianceVersionProvider: Provider<SecurityComplianceVersionProvider>,
      appEngineStateReader: Provider<AppEngineStateProvider>,
      analytics: Provider<MobilePaymentsSdkAnalytics>,
    ): RealSettingsManager_Factory = RealSettingsManager_Factory(
        application,
        res,
        productVersionName,
        environment,
        offlineFeatures,
        authHolder,
        consentStatus,
        securityComplianceVersionProvider,
        appEngineStateReader,
        analytics,
        )

    @JvmStatic
    public
        // Takes plain values for everything except appEngineStateReader, which must stay a
        // Provider.
        fun newInstance(application: Application,
      res: Resources,
      productVersionName: String,
      environment: Environment,
      offlineFeatures: OfflineFeatures,
      authHolder: MobilePaymentsSdkLoggedInStatusProvider,
      consentStatus: MobilePaymentsSdkStatefulConsentStatus,
      securityComplianceVersionProvider: SecurityComplianceVersionProvider,
      appEngineStateReader: Provider<AppEngineStateProvider>,
      analytics: MobilePaymentsSdkAnalytics,
    ): RealSettingsManager = RealSettingsManager(
        application,
        res,
        productVersionName,
        environment,
        offlineFeatures,
        authHolder,
        consentStatus,
        securityComplianceVersionProvider,
        appEngineStateReader,
        analytics,
        )
  }
}

/*
 * Dagger factory for the consent status class. create wraps the three dependency providers. Each
 * get() pulls a value from every provider and passes them to newInstance, which just calls the
 * constructor. Each call therefore builds a new object from whatever the providers return at that
 * moment.
 */
package com.squareup.sdk.mobilepayments.settings

import dagger.internal.Factory
import dagger.internal.Provider

import kotlin.jvm.JvmStatic

import unnamed.DeviceSettingsPreferences
import unnamed.AuthenticationSource as LoginStatusProvider

public class RealMobilePaymentsSdkStatefulConsentStatus_Factory private constructor(
  private val deviceSettingsPreferences: Provider<DeviceSettingsPreferences>,
  private val loginStatusProvider: Provider<LoginStatusProvider>,
  private val consentStatusProvider: Provider<ConsentStatusProvider>,
) : Factory<RealMobilePaymentsSdkStatefulConsentStatus> {
  public override fun `get`(): RealMobilePaymentsSdkStatefulConsentStatus =
      newInstance(deviceSettingsPreferences.get(), loginStatusProvider.get(),
      consentStatusProvider.get())

  public companion object {
    @JvmStatic
    public fun create(deviceSettingsPreferences: Provider<DeviceSettingsPreferences>,
        loginStatusProvider: Provider<LoginStatusProvider>,
        consentStatusProvider: Provider<ConsentStatusProvider>):
        RealMobilePaymentsSdkStatefulConsentStatus_Factory =
        RealMobilePaymentsSdkStatefulConsentStatus_Factory(deviceSettingsPreferences,
        loginStatusProvider, consentStatusProvider)

    // Takes already resolved dependencies, so callers holding plain instances can build the class
    // without wrapping them in providers.
    @JvmStatic
    public fun newInstance(deviceSettingsPreferences: DeviceSettingsPreferences,
        loginStatusProvider: LoginStatusProvider, consentStatusProvider: ConsentStatusProvider):
        RealMobilePaymentsSdkStatefulConsentStatus = RealMobilePaymentsSdkStatefulConsentStatus(
        deviceSettingsPreferences, loginStatusProvider, consentStatusProvider)
  }
}

/*
 * Dagger factory for MobilePaymentsSdkAuthenticationHolder. create stores the three providers, and
 * each get() reads them and calls newInstance, which invokes the constructor. get() holds no
 * instance, so each call yields a new holder with its own preferences and flows.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.google.gson.Gson
import dagger.internal.Factory
import dagger.internal.Provider
import unnamed.Device
import unnamed.DeviceSettingsPreferences

class MobilePaymentsSdkAuthenticationHolder_Factory private constructor(
  private val deviceSettingsPreferences: Provider<DeviceSettingsPreferences>,
  private val gson: Provider<Gson>,
  private val device: Provider<Device>
) : Factory<MobilePaymentsSdkAuthenticationHolder> {
  /**
   * Providers are read at call time, in constructor-parameter order.
   */
  override fun `get`(): MobilePaymentsSdkAuthenticationHolder =
      newInstance(deviceSettingsPreferences.`get`(), gson.`get`(), device.`get`())

  companion object {
    @JvmStatic
    fun create(
      deviceSettingsPreferences: Provider<DeviceSettingsPreferences>,
      gson: Provider<Gson>,
      device: Provider<Device>
    ): MobilePaymentsSdkAuthenticationHolder_Factory =
        MobilePaymentsSdkAuthenticationHolder_Factory(deviceSettingsPreferences, gson, device)

    @JvmStatic
    fun newInstance(
      deviceSettingsPreferences: DeviceSettingsPreferences,
      gson: Gson,
      device: Device
    ): MobilePaymentsSdkAuthenticationHolder = MobilePaymentsSdkAuthenticationHolder(deviceSettingsPreferences,
        gson, device)
  }
}

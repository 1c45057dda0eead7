/*
 * Supplies CreatePaymentRequestFactory objects through Dagger's Factory interface. The class holds
 * nine providers. Each get() call reads one value from every provider and passes them to
 * newInstance, which calls the constructor directly. create only wraps the providers and resolves
 * none of them, so nothing is fetched until get runs.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider

import dagger.internal.Factory
import dagger.internal.Provider

import kotlin.jvm.JvmStatic

import unnamed.DeviceIdProvider
import unnamed.DeviceNameSettings

/**
 * The constructor is private, so this factory can only be obtained through create.
 */
internal class CreatePaymentRequestFactory_Factory private constructor(
  private val base64Encoder: Provider<Base64Encoder>,
  private val jsonSerializer: Provider<WireJsonSerializer>,
  private val merchantLocationProvider: Provider<MerchantLocationProvider>,
  private val deviceIdProvider: Provider<DeviceIdProvider>,
  private val installationId: Provider<String>,
  private val deviceNameSettings: Provider<DeviceNameSettings>,
  private val dateTimeFormat: Provider<DateTimeFormat>,
  private val productVersionName: Provider<String>,
  private val productVersionCode: Provider<Int>
) : Factory<CreatePaymentRequestFactory> {
  /**
   * Every call asks all nine providers again, so whether repeated calls share dependencies depends
   * on each provider's own behaviour. Arguments are positional: installationId and
   * productVersionName are both String, so swapping them would still compile but would pass the
   * wrong values.
   */
  override fun get(): CreatePaymentRequestFactory = newInstance(
      base64Encoder.get(), jsonSerializer.get(), merchantLocationProvider.get(), deviceIdProvider.get(),
      installationId.get(), deviceNameSettings.get(), dateTimeFormat.get(), productVersionName.get(),
      productVersionCode.get())

  companion object {
    // @JvmStatic exposes these companion functions as static methods to Java callers.
    @JvmStatic
    fun create(
      base64Encoder: Provider<Base64Encoder>,
      jsonSerializer: Provider<WireJsonSerializer>,
      merchantLocationProvider: Provider<MerchantLocationProvider>,
      deviceIdProvider: Provider<DeviceIdProvider>,
      installationId: Provider<String>,
      deviceNameSettings: Provider<DeviceNameSettings>,
      dateTimeFormat: Provider<DateTimeFormat>,
      productVersionName: Provider<String>,
      productVersionCode: Provider<Int>
    ): CreatePaymentRequestFactory_Factory = CreatePaymentRequestFactory_Factory(
        base64Encoder, jsonSerializer, merchantLocationProvider, deviceIdProvider, installationId,
        deviceNameSettings, dateTimeFormat, productVersionName, productVersionCode)

    // Lets code that already holds resolved values build the object without going through any
    // providers.
    @JvmStatic
    fun newInstance(
      base64Encoder: Base64Encoder,
      jsonSerializer: WireJsonSerializer,
      merchantLocationProvider: MerchantLocationProvider,
      deviceIdProvider: DeviceIdProvider,
      installationId: String,
      deviceNameSettings: DeviceNameSettings,
      dateTimeFormat: DateTimeFormat,
      productVersionName: String,
      productVersionCode: Int
    ): CreatePaymentRequestFactory = CreatePaymentRequestFactory(base64Encoder, jsonSerializer, merchantLocationProvider, deviceIdProvider, installationId, deviceNameSettings, dateTimeFormat, productVersionName, productVersionCode)
  }
}

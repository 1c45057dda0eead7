/*
 * Builds the SDK's CreatePaymentRequestFactory from fixed test values: location L-MAIN,
 * installation inst-1, and a device name resolver backed by the Robolectric application's shared
 * preferences. Other test files can then build create requests without a real device or merchant
 * session.
 */
package parts.mobilepayments

import android.content.Context
import com.google.gson.Gson
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import org.robolectric.RuntimeEnvironment
import unnamed.AppContextHolder
import unnamed.DeviceIdProvider
import unnamed.DeviceNameResolver
import unnamed.InstallIdSource
import unnamed.InstallationIdValue
import unnamed.PreferenceSettingsStore

/** The SDK's create payment request factory for location L-MAIN on installation inst-1 (serial SERIAL-ab12). */
internal fun paymentRequestFactory(): CreatePaymentRequestFactory {
  // The Robolectric application provides both the shared preferences for the stored device name
  // and the context for the resolver.
  val app = RuntimeEnvironment.getApplication()
  // Arguments are positional, so their order must match the factory's constructor; the
  // installation id appears twice, as a provider and as a plain string.
  return CreatePaymentRequestFactory(
    RealBase64Encoder(),
    WireJsonSerializer(Gson()),
    object : MerchantLocationProvider { override fun merchantLocationId() = "L-MAIN" },
    DeviceIdProvider { InstallationIdValue("inst-1") },
    "inst-1",
    DeviceNameResolver(
      PreferenceSettingsStore(app.getSharedPreferences("mpsdk", Context.MODE_PRIVATE)).stringPreference("device_name"),
      object : InstallIdSource { override fun getInstallId() = "SERIAL-ab12" },
      AppContextHolder(app),
    ),
    DateTimeFormat(),
    "6.0",
    60,
  )
}

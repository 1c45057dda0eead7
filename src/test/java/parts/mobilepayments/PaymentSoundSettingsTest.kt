/*
 * Checks the payment sound settings that the sonic branding module provides from Features. The
 * card network sound flag is read from the merchant's EMV tones feature flow. Writing the flag
 * leaves it unchanged, and a null flag value reads as false.
 */
package parts.mobilepayments

import com.squareup.sdk.mobilepayments.MobilePaymentsSdkSonicBrandingModule_Companion_ProvidePaymentSoundSettingsFactory
import com.squareup.settings.server.Features
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Card network sounds follow the merchant's EMV tones flag, read at each ask; the SDK ignores writes to it. */
class PaymentSoundSettingsTest {
  @Test
  fun soundsFollowTheFlagAndIgnoreWrites() {
    // The flag is nullable so the test can check how an unset value is read.
    val tones = MutableStateFlow<Boolean?>(true)
    val features = object : Features() {
      // Only the tones feature answers with the test's flow; every other feature gets a flow that
      // holds null.
      override fun latest(feature: Feature) =
        if (feature == Feature.CAN_PLAY_MASTERCARD_EMV_TONES) tones else MutableStateFlow<Boolean?>(null)
    }
    val settings = MobilePaymentsSdkSonicBrandingModule_Companion_ProvidePaymentSoundSettingsFactory.providePaymentSoundSettings(features)
    settings.allowCardNetworkSounds = false
    // The write above is ignored, and the flag still follows the flow's true value.
    assertTrue(settings.allowCardNetworkSounds)
    tones.value = null
    // After the flow is set to null, the settings flow reads false.
    assertFalse(settings.settings.value)
  }
}

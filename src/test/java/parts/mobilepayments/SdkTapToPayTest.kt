package parts.mobilepayments

import android.app.Application
import android.content.pm.PackageManager
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.core.Result
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * D13 on a phone with NFC and the Tap to Pay flag on: at login the reader runtime asks whether the device's key store
 * can hold the Hieroglyph key (RealHieroglyphKeyProviderRequirementChecker); here it can't make the RSA wrapping key,
 * so the phone's embedded reader is not connected and Tap to Pay is not offered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkTapToPayTest {
  init {
    shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
  }
  private val sdk = SdkRun(SdkRun.CORNER_CAFE)

  @After
  fun stop() = sdk.close()

  @Test
  fun keyStoreCheckKeepsTapToPayOff() {
    sdk.flags.set("cardreaders-tap-to-pay-tablet-support", true)
    assertTrue(sdk.authorize("token-1", "L1") is Result.Success)
    val readers = MobilePaymentsSdk.readerManager()
    assertTrue(readers.readers.isEmpty())
    assertFalse(readers.getTapToPaySettings().isDeviceCapable())
  }
}

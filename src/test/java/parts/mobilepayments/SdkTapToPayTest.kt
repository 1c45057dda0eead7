package parts.mobilepayments

import android.app.Application
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import com.squareup.protos.hieroglyph.KeyScope
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.core.Result
import java.security.KeyStore
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Tap to Pay on a phone with NFC on and the Tap to Pay flag on: at login the key store passes the Hieroglyph key
 * provisioning check (a software key store), so the phone's embedded reader connects and Tap to Pay is offered; its
 * ECR secure session fetches the Hieroglyph keys (HieroglyphKeyFetchWorker), which makes the ECR wrapping key, waits
 * two minutes for Minesweeper's sealed ticket, which never comes, and sends its refresh request for the PIN and PAN
 * keys with an empty ticket to Square's key service. No file imports keys from its answer, so the reader stays
 * connecting to Square.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkTapToPayTest {
  init {
    shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
    shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true)
  }
  private val sdk = SdkRun(SdkRun.CORNER_CAFE)

  @After
  fun stop() = sdk.close()

  @Test
  fun tapToPayReaderConnectsAndFetchesItsKeys() {
    sdk.flags.set("cardreaders-tap-to-pay-tablet-support", true)
    assertTrue(sdk.authorize("token-1", "L1") is Result.Success)
    val readers = MobilePaymentsSdk.readerManager()
    val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    sdk.untilAnimating { keyStore.containsAlias("ECR-wrapping-key") }
    val wrappingKey = keyStore.getCertificate("ECR-wrapping-key").publicKey
    assertEquals(ReaderInfo.Model.TAP_TO_PAY, readers.readers.single().model)
    assertEquals(ReaderInfo.Status.ConnectingToSquare, readers.readers.single().status)
    assertTrue(readers.getTapToPaySettings().isDeviceCapable())
    // No ticket comes: at the provider's two-minute deadline it sends its refresh with an empty ticket.
    sdk.untilAnimating(150_000) { sdk.keys.received.isNotEmpty() }
    val refresh = sdk.keys.received.first()
    assertArrayEquals(wrappingKey.encoded, refresh.client_key!!.key_bytes!!.toByteArray())
    assertEquals(setOf(KeyScope.ECR_PIN, KeyScope.ECR_PIN_HMAC, KeyScope.ECR_PAN, KeyScope.ECR_PAN_HMAC), refresh.scopes.toSet())
    assertEquals(0L, refresh.ticket!!.expiration)
    assertEquals(ReaderInfo.Status.ConnectingToSquare, readers.readers.single().status)
  }
}

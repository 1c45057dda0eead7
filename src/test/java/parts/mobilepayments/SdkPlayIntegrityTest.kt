package parts.mobilepayments

import com.google.android.gms.common.GooglePlayServicesManifestException
import com.squareup.sdk.mobilepayments.core.Result
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The integrity check through the SDK's own component: at login the MRI scope asks Play Integrity for an attestation; Play services
 * can't be verified on this device (the availability check answers SERVICE_INVALID), so no token comes and the MRI
 * request goes to Interpol without an attestation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkPlayIntegrityTest {
  // What reaches the default handler (the SDK's crash reporter chains to it): set before the SDK starts.
  private val before = Thread.getDefaultUncaughtExceptionHandler()
  private val uncaught = CopyOnWriteArrayList<Throwable>().also { list ->
    Thread.setDefaultUncaughtExceptionHandler { _, e -> list += e }
  }
  private val sdk = SdkRun(SdkRun.CORNER_CAFE)

  @After
  fun stop() {
    sdk.close()
    Thread.setDefaultUncaughtExceptionHandler(before)
  }

  @Test
  fun loginSendsTheMriRequestWithoutAnAttestationFromAnUnverifiableDevice() {
    sdk.flags.set("mri-enabled", true)
    sdk.flags.set("mri-android-attestations", true)
    assertTrue(sdk.authorize("token-1", "L1") is Result.Success)

    sdk.until { sdk.interpol.received.isNotEmpty() }
    val request = sdk.interpol.received.single()
    assertNotNull(request.mri_context)
    assertEquals(1, request.signed_mri_context.serialization_version)
    assertNull(request.android_attest_object)
    // The check answered rather than threw (the Play services version is in the app's manifest).
    assertTrue(uncaught.none { it is GooglePlayServicesManifestException })
  }
}

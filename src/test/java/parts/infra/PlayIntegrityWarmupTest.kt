/*
 * Wires a PlayIntegrityRunner by hand with a recording challenge service, a recording integrity
 * manager and a fixed device id. It then registers the runner through a PlayIntegrityScope on a
 * ScopeContext and polls until the runner's tokenProvider is set. The checks follow the data: the
 * challenge request's platform and device id, the cloud project handed to the prepare request, the
 * token attest() returns, and the nonce creation time left in IntegrityNonce.
 */
package parts.infra

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityToken
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream
import com.squareup.playintegrity.PlayIntegrityScope
import com.squareup.playintegritywrapper.PlayIntegrityRunner
import com.squareup.protos.interpol.`Interpol$Platform`
import com.squareup.protos.interpol.service.`Service$ChallengeRequest`
import com.squareup.protos.interpol.service.`Service$ChallengeResponse`
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response
import unnamed.DeviceIdProvider
import unnamed.InstallationIdValue
import unnamed.IntegrityApi
import unnamed.IntegrityLogger
import unnamed.IntegrityNonce
import unnamed.ScopeContext
import unnamed.UserIdsProvider

/**
 * Play Integrity on the scope's entry: the runner asks Interpol for a challenge with the device's id and prepares the
 * token provider for the challenge's cloud project; an attestation then gives the provider's token.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlayIntegrityWarmupTest {
  @Test
  fun enteringTheScopePreparesTheTokenProviderForTheChallengesCloudProject() {
    val app = RuntimeEnvironment.getApplication()
    val bytes = ByteArrayOutputStream()
    // The response is hand-encoded by field number: 1 holds the nonce bytes, 5 its creation time
    // in ms and 13 the cloud project, the values checked at the end.
    CodedOutputStream.newInstance(bytes).apply {
      writeBytes(1, ByteString.copyFromUtf8("nonce-1"))
      writeInt64(5, 1_700_000_000_000L)
      writeInt64(13, 1234L)
      // CodedOutputStream buffers its writes, so without flush() the byte stream would still be
      // empty when it is parsed.
      flush()
    }
    val answer = `Service$ChallengeResponse`.PARSER.parseFrom(bytes.toByteArray())
    val challenges = mutableListOf<`Service$ChallengeRequest`>()
    val prepared = mutableListOf<PrepareIntegrityTokenRequest>()
    val token = object : StandardIntegrityToken() {
      override fun token() = "integrity-token"
      override fun showDialog(activity: android.app.Activity, code: Int) = Tasks.forResult(0)
    }
    // Every token request resolves at once to the same token object.
    val provider = StandardIntegrityTokenProvider { Tasks.forResult(token) }
    val runner = PlayIntegrityRunner().apply {
      context = app
      // No Play services package (signed by Google) can be installed under Robolectric: the device's answer is given here.
      apiAvailability = object : GoogleApiAvailability() {
        override fun isGooglePlayServicesAvailable(context: android.content.Context) = ConnectionResult.SUCCESS
      }
      // A fresh, unlocked Mutex for the runner's warm-up.
      warmupMutex = Mutex()
      logger = object : IntegrityLogger {
        override fun log(message: String) = Unit
        override fun logError(message: String, error: Throwable) = Unit
      }
      deviceInfoProvider = object : UserIdsProvider {
        override val deviceIdSource = DeviceIdProvider { InstallationIdValue("device-1") }
      }
      // Interpol can't be had, nor its endpoint (in no file): its service answers here.
      challengeService = object : IntegrityApi {
        override suspend fun send(request: `Service$ChallengeRequest`): Response<`Service$ChallengeResponse`> {
          // Locked because the test thread reads this list while the runner's work may still be
          // running.
          synchronized(challenges) { challenges += request }
          return Response.success(answer)
        }
      }
      // Every prepare request is recorded and answered at once with the same provider, so
      // assertSame below ties the runner's tokenProvider to this call.
      integrityManager = StandardIntegrityManager { request ->
        synchronized(prepared) { prepared += request }
        Tasks.forResult(provider)
      }
    }

    // Registering the scope sets off the warm-up; its result is only observed through the polling
    // loop below.
    ScopeContext("app", null, emptyMap()).register(PlayIntegrityScope(runner))
    val deadline = System.currentTimeMillis() + 5000
    // Checks every 20 ms for up to 5 s of wall time; if the deadline passes, assertSame fails with
    // tokenProvider still null.
    while (runner.tokenProvider == null && System.currentTimeMillis() < deadline) Thread.sleep(20)

    assertSame(provider, runner.tokenProvider)
    val request = synchronized(challenges) { challenges.single() }
    assertEquals(`Interpol$Platform`.ANDROID_PLAYINTEGRITY, request.platform)
    assertEquals("device-1", request.deviceId)
    // b() is the served request's cloud project number.
    assertEquals(1234L, synchronized(prepared) { prepared.single() }.b())
    // attest() gives the text of the token from the prepared provider.
    assertEquals("integrity-token", runBlocking { runner.attest() })
    // The creation time written into field 5 of the served challenge ends up in IntegrityNonce.
    assertEquals(1_700_000_000_000L, IntegrityNonce.nonceCreatedAtMs)
  }
}

/*
 * Builds the standard secure session workflow from fakes and runs one server request through it,
 * with the attested key flag on and the timeout flag at 5000. The server fake records each payload
 * it is handed and answers each suspend call with a fixed result. The logger keeps only the
 * arguments of attested-key signing events, and the signer provider throws if it is asked for a
 * signer. The test checks three things: the worker hands back the server's result object itself,
 * the payload reaches the server unchanged, and one signing-preparation failure is logged for the
 * reader.
 */
package parts.cardreader

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.RealCardreaderMessenger
import com.squareup.cardreaders.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.ServerRequestWorker
import com.squareup.cardreaders.StandardSecureSessionWorkflow
import com.squareup.cardreaders.StateLogger
import com.squareup.featureflags.FeatureFlagStateFlow
import com.squareup.sdk.mobilepayments.authorization.OfflineModeUnsupported
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ApiCall
import unnamed.AttestedKeySigner
import unnamed.AttestedKeyTimeoutFlag
import unnamed.BleEventLogger
import unnamed.CardReaderAttestedKeyFlag
import unnamed.Clock2
import unnamed.ConnectivityMonitor
import unnamed.FeatureFlagKey
import unnamed.MessengerConfig
import unnamed.MoshiInstance
import unnamed.PreferencesStore
import unnamed.RelayHolder
import unnamed.SecureSessionFactory
import unnamed.StateMachineBase
import unnamed.SuccessNotification
import unnamed.SuccessResponse
import unnamed.TimeoutPolicy

/** The standard secure session's request to Square with attested keys on: the signing runs, then the message goes. */
@RunWith(RobolectricTestRunner::class)
class SessionSigningTest {
  @Test fun withAttestedKeysOnTheSigningServiceIsMissingSoTheReadersMessageGoesUnsignedAndTheFailureIsLogged() = runBlocking {
    val app = RuntimeEnvironment.getApplication()
    val main = Handler(Looper.getMainLooper())
    val reader = CardreaderConnectionId(1, AudioCardreaderIdentifier("Headset Reader"))
    val hub = RealCardreaderMessenger(main, main, main, null, null, null, object : MessengerConfig {})
    val flags = object : Clock2 {
      override fun flowFor(flag: FeatureFlagKey): FeatureFlagStateFlow {
        // The timeout flag reads 5000. Every other flag reads true only if it is the attested key
        // flag itself, compared by identity, so all remaining flags are off.
        val value: Any = if (flag is AttestedKeyTimeoutFlag) 5_000 else flag === CardReaderAttestedKeyFlag.attestedKeyFlag
        return FeatureFlagStateFlow({ value }, { }, emptyFlow())
      }
    }
    // One entry per validateSession call, holding the payload as a list so the byte contents
    // compare by value.
    val sent = mutableListOf<List<Byte>>()
    val outcome = SuccessNotification(byteArrayOf(7))
    val server = object : StateMachineBase {
      // Only the two suspend calls answer. The blocking and Rx ones throw, so a run that took
      // either path would fail there.
      override fun validateSession(payload: ByteArray) = ApiCall(object : MoshiInstance<ByteArray> {
        override suspend fun awaitReceivedResponse(predicate: (ByteArray) -> Boolean) = SuccessResponse(byteArrayOf())
        override fun blocking(predicate: (ByteArray) -> Boolean) = error("blocking call")
        override fun blockingSuccessOrFailure(predicate: (ByteArray) -> Boolean) = error("blocking call")
        override fun receivedResponse(predicate: (ByteArray) -> Boolean) = error("rx call")
        override fun successOrFailure(predicate: (ByteArray) -> Boolean) = error("rx call")
        // This is the result the worker must return; the assertSame below checks it by identity.
        override suspend fun awaitSuccessOrFailure(predicate: (ByteArray) -> Boolean) = outcome
      }).also { sent += payload.toList() }
    }
    val logged = mutableListOf<List<Any?>>()
    // Every logger call returns null. Only the signing event's arguments are kept, as a list in
    // parameter order, so the assertion below can compare them positionally.
    val logger = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BleEventLogger::class.java)) { _, method, args ->
      if (method.name == "logSecureSessionAttestedKeySigningEvent") logged += args.toList()
      null
    } as BleEventLogger
    // The signer Provider throws if get is called. The workflow runs on the unconfined dispatcher,
    // so the request completes inside runBlocking without a separate thread.
    val workflow = StandardSecureSessionWorkflow(
      CardreaderMessenger(reader, hub), server, RelayHolder(), StateLogger(null, "StandardSecureSessionWorkflow", reader.cardreaderIdentifier, 1),
      logger, object : SecureSessionFactory {}, object : ConnectivityMonitor {}, OfflineModeUnsupported(), true, Dispatchers.Unconfined,
      javax.inject.Provider<AttestedKeySigner> { error("the signing runs through the attested key service") }, flags, object : TimeoutPolicy {},
      PreferencesStore(app.getSharedPreferences("sessions", Context.MODE_PRIVATE)),
    )
    // The worker is invoked directly with the payload, and assertSame shows the server's outcome
    // comes back as the same object rather than a rebuilt one.
    assertSame(outcome, ServerRequestWorker(workflow, byteArrayOf(1, 2))())
    // Exactly one payload went to the server, and it is the two bytes as given, with nothing
    // prepended or appended.
    assertEquals(listOf(listOf<Byte>(1, 2)), sent)
    // Exactly one signing event was logged, carrying the reader's id, the event name, the error
    // name and its message, in that order.
    assertEquals(
      listOf(listOf(reader, "attested_key_sign_prepare_failed", "ServiceNotAvailable", "Attested Key Service is not ready or is not available.")),
      logged,
    )
  }
}

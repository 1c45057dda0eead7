/*
 * Exercises the real key provider on Robolectric with its collaborators replaced by local objects.
 * Expirations live in the shared preferences named ecr-keys. Keys come from whatever provider is
 * registered as AndroidKeyStore, or from a test provider registered under that name. The flag
 * client, compatibility check, logger and key server record what they receive in the test's
 * fields. Helpers build a provider, seed the store and the expirations, and then run either the
 * fetch worker to its full list of results or the key workflow to its first output. Some tests
 * remove or replace the AndroidKeyStore security provider, which changes the JVM's provider list,
 * not just the test instance.
 */
package parts.cardreader

import android.content.Context
import com.squareup.featureflags.FeatureFlagStateFlow
import com.squareup.owners.Team
import com.squareup.posencryption.HieroglyphKeyFetchWorker
import com.squareup.posencryption.HieroglyphKeyProvider.KEY_TYPE
import com.squareup.posencryption.KeyReport
import com.squareup.posencryption.RealHieroglyphKeyProvider
import com.squareup.posencryption.RealHieroglyphKeyWorkflow
import com.squareup.workflow1.renderWorkflowIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeout
import unnamed.HieroglyphKeyProperties
import unnamed.KeyErrorEvent
import unnamed.KeyReadyEvent
import dagger.internal.DelegateFactory
import java.nio.file.Files
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppContext
import unnamed.Clock2
import unnamed.CompatibilityChecker
import unnamed.FeatureFlagKey
import unnamed.HieroglyphKeyExpirationCache
import unnamed.HieroglyphKeyService
import unnamed.KeyFetchResult
import unnamed.KeyFetchScheduled
import unnamed.KeyFetchStatus
import unnamed.LogMessage
import unnamed.MetronLogger
import unnamed.TicketStore
import android.security.keystore.KeyGenParameterSpec
import com.squareup.protos.client.flipper.SealedTicket
import com.squareup.protos.hieroglyph.KeyScope
import com.squareup.protos.hieroglyph.RefreshKeyRequest
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import okio.ByteString.Companion.encodeUtf8
import unnamed.ApiCall
import unnamed.ApiResult
import unnamed.Minesweeper
import unnamed.MoshiInstance
import unnamed.SealedTicketHolder
import unnamed.SuccessResponse

/** The ECR keys: the key workflow reports them ready; its fetch worker schedules the next fetch by their expirations; the provider's validity and lock; a key refresh request goes out with its ticket. */
@RunWith(RobolectricTestRunner::class)
class HieroglyphKeyProviderTest {
  private val app = RuntimeEnvironment.getApplication()
  /**
   * This is the same file the expiration cache is given, so expireIn writes where the provider
   * reads expirations.
   */
  private val prefs = app.getSharedPreferences("ecr-keys", Context.MODE_PRIVATE)
  /**
   * Holds the team and error from each logger report; the report's message is dropped.
   */
  private val reported = mutableListOf<Pair<Team, Throwable>>()
  private val logged = mutableListOf<LogMessage>()
  /**
   * Answers every flag other than the PIN rule and the delay flag; the contention test sets it to
   * true.
   */
  private var synchronizedReads = false
  private var pinKeysRequired = false
  /**
   * Counts compatibility checks, one per provisioning attempt; the failing-fetch test expects
   * four.
   */
  private var provisionings = 0

  private fun withKeyStore(vararg aliases: String) {
    // The store must be loaded before it can be read or changed.
    val store = java.security.KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    store.aliases().toList().forEach(store::deleteEntry)
    aliases.forEach { store.setKeyEntry(it, SecretKeySpec(ByteArray(16), "AES"), null, null) }
  }

  /**
   * Runs the fetch worker once with the provider's own flags and collects every emission; the cast
   * expects each emission to be a KeyFetchResult.
   */
  private fun fetch(keys: RealHieroglyphKeyProvider): List<KeyFetchResult> = runBlocking {
    HieroglyphKeyFetchWorker(false, 0, 0L, keys, keys.featureFlags, EmptyCoroutineContext).run().toList() as List<KeyFetchResult>
  }

  /**
   * Renders the key workflow with unforced props and returns its first output, then cancels the
   * scope to stop the runtime. The 15 s bound leaves room for the failing case, whose four
   * attempts are spaced a second apart.
   */
  private fun firstOutputOf(keys: RealHieroglyphKeyProvider): Any? = runBlocking {
    val outputs = Channel<Any?>(Channel.UNLIMITED)
    val scope = CoroutineScope(coroutineContext + Job())
    renderWorkflowIn(RealHieroglyphKeyWorkflow(keys, EmptyCoroutineContext, keys.featureFlags), scope, MutableStateFlow<Any?>(HieroglyphKeyProperties(false))) { outputs.send(it) }
    withTimeout(15_000) { outputs.receive() }.also { scope.cancel() }
  }

  /**
   * Stores each alias's expiry as now plus millis. commit writes synchronously, so the value is in
   * place before the provider reads it.
   */
  private fun expireIn(millis: Long, vararg aliases: String) {
    val editor = prefs.edit()
    aliases.forEach { editor.putLong(it, System.currentTimeMillis() + millis) }
    editor.commit()
  }

  /**
   * By default the key service throws on any refresh, so tests that use it fail if a refresh is
   * attempted. Each provider gets a ticket store in a new temp directory.
   */
  private fun provider(
    suffix: String?,
    service: HieroglyphKeyService = object : HieroglyphKeyService { override fun refreshKey(refreshKey: RefreshKeyRequest) = error("no key refresh here") },
    tickets: TicketStore = TicketStore(Files.createTempDirectory("t").toFile(), DelegateFactory<Any>(), null),
  ) = RealHieroglyphKeyProvider(
    service,
    tickets,
    Unit, Unit, Unit,
    HieroglyphKeyExpirationCache(object : AppContext {
      override fun getFilesDirectory() = app.filesDir
      override fun cacheDir() = app.cacheDir
      override fun getPreferences(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)
    }, "ecr-keys"),
    Provider { suffix },
    object : CompatibilityChecker {
      // Each check reports compatible and counts as one provisioning attempt.
      override fun checkCompatibility() = KeyReport("COMPATIBLE", 1, -1, emptyList(), emptyList(), emptyList()).also { provisionings++ }
    },
    object : MetronLogger {
      override fun log(logMessage: LogMessage) { logged += logMessage }
      override fun reportWithMessage(error: Throwable, team: Team, message: String) { reported += team to error }
    },
    object : Clock2 {
      override fun flowFor(flag: FeatureFlagKey): FeatureFlagStateFlow {
        // Flag values are read when flowFor is called, so the test fields must be set before the
        // provider is built. The same value is the flow's current value and its only emission.
        val on: Any = when (flag) {
          unnamed.PinKeyScopeRule.INSTANCE -> pinKeysRequired
          unnamed.HieroglyphKeyFetchDelayFlag.INSTANCE -> 1000
          else -> synchronizedReads
        }
        return FeatureFlagStateFlow({ on }, { }, flowOf(on))
      }
    },
  )

  @Test fun theKeyWorkflowReportsTheKeysReady() {
    withKeyStore("IPEK-pan-key-m1", "IPEK-hmac-pan-key-m1")
    expireIn(5 * 3_600_000L, "IPEK-pan-key-m1", "IPEK-hmac-pan-key-m1")
    // Both PAN keys are in place with five hours left, more than the two-hour margin, so the
    // workflow reports them ready.
    assertEquals(KeyReadyEvent, firstOutputOf(provider("m1")))
  }

  @Test fun aFetchThatKeepsFailingIsTriedFourTimesThenReportedAsAnError() {
    // No key store: every provisioning fails, and each failure is retried a second later.
    Security.removeProvider("AndroidKeyStore")
    assertEquals(KeyErrorEvent, firstOutputOf(provider("m1")))
    // Four checks mean four provisioning attempts before the workflow gives up with KeyErrorEvent.
    assertEquals(4, provisionings)
  }

  @Test fun keysInPlaceScheduleTheNextFetchTwoHoursBeforeTheFirstExpires() {
    withKeyStore("IPEK-pan-key-m1", "IPEK-hmac-pan-key-m1")
    val keys = provider("m1")
    // The PAN keys expire in three and five hours: the next fetch is due in about an hour.
    expireIn(3 * 3_600_000L, "IPEK-pan-key-m1")
    expireIn(5 * 3_600_000L, "IPEK-hmac-pan-key-m1")
    // A key fetch is scheduled, not due, so the worker emits exactly one result.
    val scheduled = fetch(keys).single() as KeyFetchScheduled
    // The earliest expiry, 3 h, minus the 2 h margin gives 3,600,000 ms. The time elapsed since
    // expireIn can only lower it, so the lower bound leaves 100 s of slack.
    assertTrue(scheduled.nextKeyFetchDelay in 3_500_000L..3_600_000L)
    assertEquals(SecretKeySpec(ByteArray(16), "AES"), keys.getIpekKey(KEY_TYPE.PAN_KEY))
    // Less than two hours left: fetch now.
    expireIn(3_600_000L, "IPEK-pan-key-m1")
    // With 1 h left, which is inside the 2 h margin, the worker emits FETCH_NOW alone.
    assertEquals(listOf(KeyFetchStatus.FETCH_NOW), fetch(keys))
  }

  @Test fun missingPinKeysAreProvisionedAndAFailedProvisioningIsAGenericFailure() {
    withKeyStore("IPEK-pan-key-m1", "IPEK-hmac-pan-key-m1")
    expireIn(5 * 3_600_000L, "IPEK-pan-key-m1", "IPEK-hmac-pan-key-m1")
    // With the PIN rule on, the fetch also needs PIN keys, which the store does not hold.
    pinKeysRequired = true
    // The PIN keys are missing: the wrapping key is generated first, which the in-memory store can't.
    assertEquals(listOf(KeyFetchStatus.FAILED), fetch(provider("m1")))
  }

  /**
   * Holds the refresh requests the key server stub received, in order.
   */
  private val sentRefreshes = mutableListOf<RefreshKeyRequest>()

  /** The key server: a refresh request counts as sent when its call runs. */
  private val keyServer = object : HieroglyphKeyService {
    // Only the blocking call form is implemented; it records the request and succeeds. Every other
    // form throws, so a switch to another form fails the tests.
    override fun refreshKey(refreshKey: RefreshKeyRequest) = ApiCall(object : MoshiInstance<Any> {
      override fun blocking(predicate: (Any) -> Boolean): ApiResult<Any> = SuccessResponse<Any>(Unit).also { sentRefreshes += refreshKey }
      override fun blockingSuccessOrFailure(predicate: (Any) -> Boolean) = error("other call form")
      override fun receivedResponse(predicate: (Any) -> Boolean) = error("other call form")
      override suspend fun awaitReceivedResponse(predicate: (Any) -> Boolean) = error("other call form")
      override fun successOrFailure(predicate: (Any) -> Boolean) = error("other call form")
      override suspend fun awaitSuccessOrFailure(predicate: (Any) -> Boolean) = error("other call form")
    })
  }

  /**
   * The ticket is valid for an hour, and its body is the name's UTF-8 bytes, so equal names give
   * equal ciphertext.
   */
  private fun ticket(name: String) = SealedTicketHolder(SealedTicket(System.currentTimeMillis() + 3_600_000L, name.encodeUtf8()))

  /** A ticket store whose security checks run [onRefresh] when the key provider asks for a new ticket. */
  private fun tickets(onRefresh: TicketStore.() -> Unit): TicketStore {
    // The delegate is set after the store exists, so the security-check object can refer to the
    // store it belongs to.
    val checks = DelegateFactory<Any>()
    return TicketStore(Files.createTempDirectory("t").toFile(), checks, null).also { store ->
      checks.setDelegatedProvider(dagger.internal.Provider<Any> {
        object : Minesweeper {
          override fun onLoggedIn() {}
          override fun addDisabledStatusListener(listener: com.squareup.ms.NativeAppFunctionStatusListener) {}
          override fun removeDisabledStatusListener(listener: com.squareup.ms.NativeAppFunctionStatusListener) {}
          /**
           * A refresh request runs the test's callback with the store as its receiver.
           */
          override fun requestRefresh() = store.onRefresh()
        }
      })
    }
  }

  /** Runs the PAN key refresh, failing if it takes 20 s (its ticket wait alone may last two minutes). */
  private fun refreshPanKeys(tickets: TicketStore) {
    // Swaps in the in-memory provider under the AndroidKeyStore name; the finally block removes it
    // so later tests do not see it.
    Security.removeProvider("AndroidKeyStore")
    Security.addProvider(WrappingKeyStore())
    try {
      val keys = provider("m1", keyServer, tickets)
      // The refresh runs on its own thread so get can bound it; a TimeoutException fails the test.
      Executors.newSingleThreadExecutor().submit { keys.requestKeyRefresh(RealHieroglyphKeyProvider.panKeyTypes) }.get(20, TimeUnit.SECONDS)
    } finally {
      Security.removeProvider("AndroidKeyStore")
    }
  }

  @Test fun aKeyRefreshSendsItsRequestWithTheTicketInPlace() {
    val inPlace = ticket("in place")
    // The ticket is already in the store, so the refresh sends it without waiting for a new one.
    refreshPanKeys(tickets { }.apply { ticket = inPlace })
    val request = sentRefreshes.single()
    assertEquals(inPlace.message, request.ticket)
    // The PAN key types produce these two scopes, in this order.
    assertEquals(listOf(KeyScope.ECR_PAN, KeyScope.ECR_PAN_HMAC), request.scopes)
    // The wrapping key pair made for this refresh: its public key goes with the request.
    val wrappingKey = WrappingKeyStore.certificates.getValue("ECR-wrapping-key").publicKey
    // The public key is compared by its encoded bytes, which the request carries as key_bytes.
    assertArrayEquals(wrappingKey.encoded, request.client_key!!.key_bytes!!.toByteArray())
  }

  @Test fun theTicketWaitEndsWhenANewTicketComes() {
    // The new ticket comes once the refresh waits for it (and so lets go of the store's lock), and the store signals it.
    val store = tickets {
      // The signalling thread starts from inside requestRefresh, so the refresh keeps going; the
      // thread can take the lock only once the refresh is waiting.
      Thread {
        lock.lock()
        try { ticket = ticket("new"); notEmpty.signalAll() } finally { lock.unlock() }
      }.start()
    }
    refreshPanKeys(store)
    // Only the ciphertext is compared: ticket("new") built here has a later expiry than the one
    // the thread set, so the whole tickets differ.
    assertEquals(ticket("new").message.ciphertext, sentRefreshes.single().ticket!!.ciphertext)
  }

  /**
   * The Android key store as the key refresh uses it: the RSA wrapping key pair is made in this
   * process and kept under its alias as a certificate carrying its public key.
   */
  class WrappingKeyStore : java.security.Provider("AndroidKeyStore", "1.0", "in-memory wrapping keys") {
    /**
     * The JCA creates these classes by reflection from their names, which is why they are nested
     * classes with no-argument constructors.
     */
    init {
      put("KeyStore.AndroidKeyStore", Store::class.java.name)
      put("KeyPairGenerator.RSA", Pairs::class.java.name)
    }

    /**
     * Carries only the public key; verify accepts anything.
     */
    class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
      override fun getPublicKey() = key
      override fun getEncoded(): ByteArray = key.encoded
      override fun verify(key: PublicKey) {}
      override fun verify(key: PublicKey, sigProvider: String) {}
      override fun toString() = "PublicKeyCertificate($key)"
    }

    class Pairs : KeyPairGeneratorSpi() {
      /**
       * Key pairs are real RSA pairs from the JDK's SunRsaSign provider.
       */
      private val rsa = KeyPairGenerator.getInstance("RSA", "SunRsaSign")
      private var alias = ""
      override fun initialize(keysize: Int, random: SecureRandom?) = rsa.initialize(keysize)
      /**
       * The Android spec supplies the alias to file the pair under and the key size; the random
       * source is not used.
       */
      override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) {
        alias = (params as KeyGenParameterSpec).keystoreAlias
        rsa.initialize(params.keySize)
      }
      /**
       * Each generated pair is filed under its alias, so the store lists that alias afterwards.
       */
      override fun generateKeyPair(): KeyPair = rsa.generateKeyPair().also { certificates[alias] = PublicKeyCertificate(it.public) }
    }

    /**
     * Entries exist only as certificates in the shared map; setting a key or certificate entry
     * throws.
     */
    class Store : KeyStoreSpi() {
      override fun engineGetCertificate(alias: String): Certificate? = certificates[alias]
      override fun engineGetCertificateChain(alias: String): Array<Certificate>? = certificates[alias]?.let { arrayOf(it) }
      override fun engineContainsAlias(alias: String) = certificates.containsKey(alias)
      override fun engineDeleteEntry(alias: String) { certificates.remove(alias) }
      override fun engineAliases(): java.util.Enumeration<String> = Collections.enumeration(certificates.keys)
      override fun engineSize() = certificates.size
      override fun engineIsKeyEntry(alias: String) = certificates.containsKey(alias)
      override fun engineIsCertificateEntry(alias: String) = false
      override fun engineGetKey(alias: String, password: CharArray?): Key? = null
      override fun engineGetCreationDate(alias: String): Date? = null
      override fun engineGetCertificateAlias(cert: Certificate): String? = null
      override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) = error("no keys set")
      override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = error("no keys set")
      override fun engineSetCertificateEntry(alias: String, cert: Certificate) = error("no certificates set")
      override fun engineLoad(stream: InputStream?, password: CharArray?) {}
      override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    }

    companion object {
      /**
       * The map is shared by Store and Pairs and outlives a provider's removal. It is concurrent
       * because pairs are generated on the executor thread while the test thread reads it.
       */
      val certificates = ConcurrentHashMap<String, Certificate>()
    }
  }

  @Test fun aKeyWithNoFutureExpirationIsNotValidAndIsNotRead() {
    java.security.Security.removeProvider("AndroidKeyStore")
    val keys = provider("m1")
    // The JVM has no AndroidKeyStore: the failure is reported to the security team and tolerated.
    assertEquals(Team.PAYMENTS_SECURITY_SERVICES, reported.single().first)
    // Sets the PAN key's expiry to one second in the past.
    prefs.edit().putLong("IPEK-pan-key-m1", System.currentTimeMillis() - 1_000).commit()
    assertFalse(keys.isKeyValid(KEY_TYPE.PAN_KEY))
    assertFalse(keys.isKeyValid(KEY_TYPE.HMAC_PAN_KEY))
    assertNull(keys.getIpekKey(KEY_TYPE.PAN_KEY))
  }

  @Test fun synchronizedReadsReleaseTheSharedLockAndLogContention() {
    synchronizedReads = true
    val keys = provider("m1")
    // No PIN key is stored, so the read returns null; it must still release the lock.
    assertNull(keys.getIpekKey(KEY_TYPE.PIN_KEY))
    // A writer holding the lock makes the next read wait: the contention is logged first.
    val lock = RealHieroglyphKeyProvider::class.java.getDeclaredField("keyLock").apply { isAccessible = true }
      .get(null) as java.util.concurrent.locks.ReentrantReadWriteLock
    lock.writeLock().lock()
    // This read runs on another thread and blocks on the held write lock.
    val read = Executors.newSingleThreadExecutor().submit<Any?> { keys.getIpekKey(KEY_TYPE.PIN_KEY) }
    val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(5)
    // Polls for up to 5 s until the waiting read has logged its contention.
    while (logged.isEmpty() && System.nanoTime() < deadline) Thread.sleep(5)
    lock.writeLock().unlock()
    assertNull(read.get(5, TimeUnit.SECONDS))
    assertEquals("read", (logged.single() as unnamed.KeyProvisioningContention).lockType)
    // After both reads, neither the write lock nor any read lock is still held.
    assertFalse(lock.isWriteLocked || lock.readLockCount > 0)
  }
}

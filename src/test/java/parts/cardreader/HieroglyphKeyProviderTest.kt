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
import keystore.AndroidKeyStoreStandIn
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
import unnamed.HardwareIdentifier
import unnamed.HieroglyphKeyService
import unnamed.KeyFetchResult
import unnamed.KeyFetchScheduled
import unnamed.KeyFetchStatus
import unnamed.LogMessage
import unnamed.MetronLogger
import unnamed.TicketStore

/** D20's ECR keys: the key workflow reports them ready; its fetch worker schedules the next fetch by their expirations; the provider's aliases, validity and lock. */
@RunWith(RobolectricTestRunner::class)
class HieroglyphKeyProviderTest {
  private val app = RuntimeEnvironment.getApplication()
  private val prefs = app.getSharedPreferences("ecr-keys", Context.MODE_PRIVATE)
  private val reported = mutableListOf<Pair<Team, Throwable>>()
  private val logged = mutableListOf<LogMessage>()
  private var synchronizedReads = false
  private var pinKeysRequired = false
  private var provisionings = 0

  private fun withKeyStore(vararg aliases: String) {
    AndroidKeyStoreStandIn.install()
    val store = java.security.KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    store.aliases().toList().forEach(store::deleteEntry)
    aliases.forEach { store.setKeyEntry(it, SecretKeySpec(ByteArray(16), "AES"), null, null) }
  }

  private fun fetch(keys: RealHieroglyphKeyProvider, retries: Int = 0): List<KeyFetchResult> = runBlocking {
    HieroglyphKeyFetchWorker(false, retries, 0L, keys, keys.featureFlags, EmptyCoroutineContext).run().toList() as List<KeyFetchResult>
  }

  private fun firstOutputOf(keys: RealHieroglyphKeyProvider): Any? = runBlocking {
    val outputs = Channel<Any?>(Channel.UNLIMITED)
    val scope = CoroutineScope(coroutineContext + Job())
    renderWorkflowIn(RealHieroglyphKeyWorkflow(keys, EmptyCoroutineContext, keys.featureFlags), scope, MutableStateFlow<Any?>(HieroglyphKeyProperties(false))) { outputs.send(it) }
    withTimeout(15_000) { outputs.receive() }.also { scope.cancel() }
  }

  private fun expireIn(millis: Long, vararg aliases: String) {
    val editor = prefs.edit()
    aliases.forEach { editor.putLong(it, System.currentTimeMillis() + millis) }
    editor.commit()
  }

  private fun provider(suffix: String?) = RealHieroglyphKeyProvider(
    object : HieroglyphKeyService { override fun refreshKey(refreshKey: com.squareup.protos.hieroglyph.RefreshKeyRequest) = error("no key refresh here") },
    TicketStore(Files.createTempDirectory("t").toFile(), DelegateFactory<Any>(), null),
    Unit, Unit, Unit,
    HardwareIdentifier(object : AppContext {
      override fun getFilesDirectory() = app.filesDir
      override fun getPreferences(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)
    }, "ecr-keys"),
    Provider { suffix },
    object : CompatibilityChecker {
      override fun checkCompatibility() = KeyReport("COMPATIBLE", 1, -1, emptyList(), emptyList(), emptyList()).also { provisionings++ }
    },
    object : MetronLogger {
      override fun log(logMessage: LogMessage) { logged += logMessage }
      override fun reportWithMessage(error: Throwable, team: Team, message: String) { reported += team to error }
    },
    object : Clock2 {
      override fun flowFor(flag: FeatureFlagKey): FeatureFlagStateFlow {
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
    assertEquals(KeyReadyEvent, firstOutputOf(provider("m1")))
  }

  @Test fun aFetchThatKeepsFailingIsTriedFourTimesThenReportedAsAnError() {
    // No key store: every provisioning fails, and each failure is retried a second later.
    assertEquals(KeyErrorEvent, firstOutputOf(provider("m1")))
    assertEquals(4, provisionings)
  }

  @Test fun keysInPlaceScheduleTheNextFetchTwoHoursBeforeTheFirstExpires() {
    withKeyStore("IPEK-pan-key-m1", "IPEK-hmac-pan-key-m1")
    val keys = provider("m1")
    // The PAN keys expire in three and five hours: the next fetch is due in about an hour.
    expireIn(3 * 3_600_000L, "IPEK-pan-key-m1")
    expireIn(5 * 3_600_000L, "IPEK-hmac-pan-key-m1")
    val scheduled = fetch(keys).single() as KeyFetchScheduled
    assertTrue(scheduled.nextKeyFetchDelay in 3_500_000L..3_600_000L)
    assertEquals(SecretKeySpec(ByteArray(16), "AES"), keys.getIpekKey(KEY_TYPE.PAN_KEY))
    // Less than two hours left: fetch now.
    expireIn(3_600_000L, "IPEK-pan-key-m1")
    assertEquals(listOf(KeyFetchStatus.FETCH_NOW), fetch(keys))
  }

  @Test fun missingPinKeysAreProvisionedAndAFailedProvisioningIsAGenericFailure() {
    withKeyStore("IPEK-pan-key-m1", "IPEK-hmac-pan-key-m1")
    expireIn(5 * 3_600_000L, "IPEK-pan-key-m1", "IPEK-hmac-pan-key-m1")
    pinKeysRequired = true
    // The PIN keys are missing: the wrapping key is generated first, which the in-memory store can't.
    assertEquals(listOf(KeyFetchStatus.FAILED), fetch(provider("m1")))
  }

  @Test fun afterFourRetriesTheFetchGivesUp() {
    assertEquals(listOf(KeyFetchStatus.RETRIES_EXHAUSTED), fetch(provider("m1"), retries = 4))
  }

  @Test fun keyAliasesCarryTheSuffixAndAMissingSuffixLeavesTheDash() {
    val keys = provider("m1")
    assertEquals(
      listOf("IPEK-pin-key-m1", "IPEK-hmac-pin-key-m1", "IPEK-pan-key-m1", "IPEK-hmac-pan-key-m1"),
      RealHieroglyphKeyProvider.allKeyTypes.map { keys.getKeyAlias(it) },
    )
    assertEquals("IPEK-pan-key-", provider(null).getKeyAlias(KEY_TYPE.PAN_KEY))
  }

  @Test fun aKeyWithNoFutureExpirationIsNotValidAndIsNotRead() {
    java.security.Security.removeProvider("AndroidKeyStore")
    val keys = provider("m1")
    // The JVM has no AndroidKeyStore: the failure is reported to the security team and tolerated.
    assertEquals(Team.PAYMENTS_SECURITY_SERVICES, reported.single().first)
    prefs.edit().putLong("IPEK-pan-key-m1", System.currentTimeMillis() - 1_000).commit()
    assertFalse(keys.isKeyValid(KEY_TYPE.PAN_KEY))
    assertFalse(keys.isKeyValid(KEY_TYPE.HMAC_PAN_KEY))
    assertNull(keys.getIpekKey(KEY_TYPE.PAN_KEY))
  }

  @Test fun synchronizedReadsReleaseTheSharedLockAndLogContention() {
    synchronizedReads = true
    val keys = provider("m1")
    assertNull(keys.getIpekKey(KEY_TYPE.PIN_KEY))
    // A writer holding the lock makes the next read wait: the contention is logged first.
    val lock = RealHieroglyphKeyProvider::class.java.getDeclaredField("keyLock").apply { isAccessible = true }
      .get(null) as java.util.concurrent.locks.ReentrantReadWriteLock
    lock.writeLock().lock()
    val read = Executors.newSingleThreadExecutor().submit<Any?> { keys.getIpekKey(KEY_TYPE.PIN_KEY) }
    while (logged.isEmpty()) Thread.sleep(5)
    lock.writeLock().unlock()
    assertNull(read.get(5, TimeUnit.SECONDS))
    assertEquals("read", (logged.single() as unnamed.KeyProvisioningContention).lockType)
    assertFalse(lock.isWriteLocked || lock.readLockCount > 0)
  }
}

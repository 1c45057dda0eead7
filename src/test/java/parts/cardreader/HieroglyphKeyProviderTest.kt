package parts.cardreader

import android.content.Context
import com.squareup.featureflags.FeatureFlagStateFlow
import com.squareup.owners.Team
import com.squareup.posencryption.HieroglyphKeyProvider.KEY_TYPE
import com.squareup.posencryption.KeyReport
import com.squareup.posencryption.RealHieroglyphKeyProvider
import dagger.internal.DelegateFactory
import java.nio.file.Files
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import unnamed.LogMessage
import unnamed.MetronLogger
import unnamed.TicketStore

/** D20's ECR key provider: key aliases by suffix, expired or unrecorded keys never read, reads under the shared lock. */
@RunWith(RobolectricTestRunner::class)
class HieroglyphKeyProviderTest {
  private val app = RuntimeEnvironment.getApplication()
  private val prefs = app.getSharedPreferences("ecr-keys", Context.MODE_PRIVATE)
  private val reported = mutableListOf<Pair<Team, Throwable>>()
  private val logged = mutableListOf<LogMessage>()
  private var synchronizedReads = false

  private fun provider(suffix: String?) = RealHieroglyphKeyProvider(
    object : HieroglyphKeyService { override fun refreshKey(refreshKey: com.squareup.protos.hieroglyph.RefreshKeyRequest) = error("no key refresh here") },
    TicketStore(Files.createTempDirectory("t").toFile(), DelegateFactory<Any>(), null),
    Unit, Unit, Unit,
    HardwareIdentifier(object : AppContext {
      override fun getFilesDirectory() = app.filesDir
      override fun getPreferences(name: String) = app.getSharedPreferences(name, Context.MODE_PRIVATE)
    }, "ecr-keys"),
    Provider { suffix },
    object : CompatibilityChecker { override fun checkCompatibility(): KeyReport = error("no key refresh here") },
    object : MetronLogger {
      override fun log(logMessage: LogMessage) { logged += logMessage }
      override fun reportWithMessage(error: Throwable, team: Team, message: String) { reported += team to error }
    },
    object : Clock2 {
      override fun flowFor(flag: FeatureFlagKey) = FeatureFlagStateFlow({ synchronizedReads }, { }, flowOf(synchronizedReads))
    },
  )

  @Test fun keyAliasesCarryTheSuffixAndAMissingSuffixLeavesTheDash() {
    val keys = provider("m1")
    assertEquals(
      listOf("IPEK-pin-key-m1", "IPEK-hmac-pin-key-m1", "IPEK-pan-key-m1", "IPEK-hmac-pan-key-m1"),
      RealHieroglyphKeyProvider.allKeyTypes.map { keys.getKeyAlias(it) },
    )
    assertEquals("IPEK-pan-key-", provider(null).getKeyAlias(KEY_TYPE.PAN_KEY))
  }

  @Test fun aKeyWithNoFutureExpirationIsNotValidAndIsNotRead() {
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

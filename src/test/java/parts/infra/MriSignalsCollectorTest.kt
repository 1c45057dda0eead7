/*
 * Exercises SignalsCollector with a flag reader backed by a plain map, a Metron logger that
 * records messages, and counting handlers each paired with a flag. The "mri-collect-signals" key
 * gates everything. Under it, each handler runs only when its own flag is on. Each handler's
 * outcome shows in the returned Signals and in the MRIActionEvents that are logged.
 */
package parts.infra

import com.squareup.featureflags.FeatureFlagStateFlow
import com.squareup.mri.SignalsCollector
import com.squareup.owners.Team
import com.squareup.protos.cash.security.mri.api.v1.Signals
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.BackoffPolicy2
import unnamed.Clock2
import unnamed.FeatureFlag4
import unnamed.FeatureFlagKey
import unnamed.LogMessage
import unnamed.MRIActionEvent
import unnamed.MetronLogger
import unnamed.NamedHandler
import unnamed.SignalsBuilder

/** MRI signals: each handler whose flag is on fills the signals; a failing or slow one is logged and skipped. */
class MriSignalsCollectorTest {
  private class Flag(key: String) : FeatureFlag4(key, BackoffPolicy2(), false, null, 24)

  private class Handler(val name: String, val work: (SignalsBuilder) -> Unit) : NamedHandler {
    /**
     * Counts handle calls, so a test can prove a handler whose flag is off was never invoked.
     */
    var runs = 0
    override fun name() = name
    override fun handle(input: SignalsBuilder) {
      runs++
      work(input)
    }
  }

  private val logged = mutableListOf<LogMessage>()
  private val metron = object : MetronLogger {
    override fun log(logMessage: LogMessage) {
      logged += logMessage
    }

    override fun reportWithMessage(error: Throwable, team: Team, message: String) = Unit
  }

  private fun collector(values: Map<String, Boolean>, handlers: Map<NamedHandler, FeatureFlag4>): SignalsCollector {
    val flags = object : Clock2 {
      // getValue throws for a key missing from values, so every flag a collector asks about must
      // be in the map.
      override fun flowFor(flag: FeatureFlagKey) = FeatureFlagStateFlow({ values.getValue(flag.flagKey) }, {}, emptyFlow())
    }
    return SignalsCollector(flags, metron, Dispatchers.IO, handlers)
  }

  @Test
  fun `with the switch off no handler runs`() = runBlocking {
    val adb = Handler("adb") { it.isAdbEnabled = true }
    // The adb flag is on, yet with the switch off adb never runs and the result equals an empty
    // Signals().
    val signals = collector(mapOf("mri-collect-signals" to false, "adb" to true), mapOf(adb to Flag("adb"))).collectSignals()
    assertEquals(Signals(), signals)
    assertEquals(0, adb.runs)
  }

  @Test
  fun `enabled handlers fill the signals, failing and slow ones are logged`() = runBlocking {
    val adb = Handler("adb") { it.isAdbEnabled = true }
    val vpn = Handler("vpn") { it.isVpnConnected = true }
    val failing = Handler("failing") { throw IllegalStateException("no access") }
    // Sleeps ten seconds, yet the test expects only a logged action for it, not a value in the
    // signals.
    val slow = Handler("slow") { Thread.sleep(10_000) }
    val values = mapOf("mri-collect-signals" to true, "adb" to true, "vpn" to false, "failing" to true, "slow" to true)
    // linkedMapOf fixes the iteration order of the handlers as adb, vpn, failing, slow.
    val handlers = linkedMapOf<NamedHandler, FeatureFlag4>(adb to Flag("adb"), vpn to Flag("vpn"), failing to Flag("failing"), slow to Flag("slow"))

    val signals = collector(values, handlers).collectSignals()

    assertEquals(true, signals.is_adb_enabled)
    // vpn's flag is false, so its field stays null rather than false and its handler never ran.
    assertEquals(null, signals.is_vpn_connected)
    assertEquals(0, vpn.runs)
    assertEquals(listOf("failing", "slow"), logged.map { (it as MRIActionEvent).action })
    // The first logged action keeps the thrown exception itself as its error.
    assertTrue((logged[0] as MRIActionEvent).error is IllegalStateException)
  }
}

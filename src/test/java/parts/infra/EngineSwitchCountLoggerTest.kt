/*
 * Runs CardBuilder.logCrashMetadata with a fake sink that records each tab event, once per switch
 * state. A new CardBuilder is made for each report. logTabList calls are dropped, so the test sees
 * only key-value entries.
 */
package parts.infra

import com.squareup.crash.CrashMetadata
import com.squareup.log.CardBuilder
import java.util.Optional
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.CrashMetadataSink
import unnamed.EngineHolder

/** The engine switch count goes into a crash report's APP tab only when its switch is explicitly on. */
class EngineSwitchCountLoggerTest {
  private val logged = mutableListOf<Triple<CrashMetadata.Tab, String, String>>()
  private val sink = object : CrashMetadataSink {
    override fun logTabEvent(tab: CrashMetadata.Tab, key: String, value: String) {
      logged += Triple(tab, key, value)
    }

    override fun logTabList(tab: CrashMetadata.Tab, key: String, values: List<String>) = Unit
  }

  private fun report(switch: Optional<Boolean>) =
    CardBuilder(EngineHolder(), switch).logCrashMetadata(RuntimeException(), CrashMetadata.ErrorType.UNHANDLED_EXCEPTION, sink)

  @Test
  fun `the count is logged when the switch is on`() {
    report(Optional.of(true))
    // The expected value is read from CardBuilder.engineSwitchCount, so the test does not depend
    // on the current count.
    assertEquals(listOf(Triple(CrashMetadata.Tab.APP, "engineSwitchCount", CardBuilder.engineSwitchCount.toString())), logged)
  }

  @Test
  fun `nothing is logged when the switch is off or unset`() {
    report(Optional.of(false))
    report(Optional.empty())
    // Both the false switch and the empty switch report into the same list, which has to stay
    // empty.
    assertEquals(emptyList<Triple<CrashMetadata.Tab, String, String>>(), logged)
  }
}

/*
 * Records what the reporter emits. A proxy analytics logger keeps the first argument of each
 * logEvent call, and a Metron logger keeps each logged message while ignoring error reports. The
 * first test calls monitorStuckState inline, so it suspends for the whole timeout and has reported
 * once by the time it returns. The second launches the monitor, cancels it early and waits past
 * its timeout to show that nothing is sent.
 */
package parts.mobilepayments

import com.squareup.cardreaders.workflow.monitorStuckState
import com.squareup.cdx.analytics.StuckWorkflowAnalytics
import com.squareup.owners.Team
import java.lang.reflect.Proxy
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AnalyticsLogger
import unnamed.LogMessage
import unnamed.MetronLogger
import unnamed.StartupTimeEvent
import unnamed.WorkflowStuckEvent
import unnamed.WorkflowStuckReporter

/**
 * The reader workflows' stuck-state monitor on the SDK's reporter: a state held past its timeout goes to the
 * analytics logger as a reader catalog event carrying the stuck workflow and state and, wrapped, to Metron;
 * a state left in time reports nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorkflowStuckReporterTest {
  private val events = mutableListOf<Any?>()
  private val logs = mutableListOf<LogMessage>()
  private val reporter = WorkflowStuckReporter(
    Proxy.newProxyInstance(AnalyticsLogger::class.java.classLoader, arrayOf(AnalyticsLogger::class.java)) { _, m, a ->
      if (m.name == "logEvent") events += a[0]
      null
    } as AnalyticsLogger,
    object : MetronLogger {
      override fun log(logMessage: LogMessage) { logs += logMessage }
      override fun reportWithMessage(error: Throwable, team: Team, message: String) {}
    },
  )

  @Test
  fun aStateHeldPastItsTimeoutIsReportedToAnalyticsAndMetron() = runBlocking {
    // Runs inline, so the test waits the full 1.5 seconds before checking.
    monitorStuckState(1_500.milliseconds, reporter, "CardreaderTmnPaymentWorkflow", "WaitingForTmnDataFromLcr")
    val event = events.single() as StartupTimeEvent
    assertEquals("READER_CATALOG", event.catalog)
    assertEquals(StuckWorkflowAnalytics("CardreaderTmnPaymentWorkflow", "WaitingForTmnDataFromLcr", 1), event.value)
    val log = logs.single() as WorkflowStuckEvent
    // The Metron message wraps the very same event object that went to analytics, not an equal
    // copy.
    assertSame(event, log.workflowEvent)
    assertEquals(Team.CONNECTED_DEVICES, log.team)
  }

  @Test
  fun aStateLeftBeforeItsTimeoutReportsNothing() = runBlocking {
    // Launched in its own coroutine so the test can cancel it mid-wait.
    val monitor = launch { monitorStuckState(1_000.milliseconds, reporter, "LcrInitializationWorkflow", "Initializing") }
    delay(100)
    monitor.cancel()
    // 100 ms already waited plus 1100 ms gives 1.2 seconds, past the 1 second timeout, so a report
    // would have shown up by now if cancellation had not stopped the monitor.
    delay(1_100)
    assertTrue(events.isEmpty() && logs.isEmpty())
  }
}

/*
 * Calls RealDatadogFunctions.initialize with crash reports on or off and checks where the uncaught
 * exception handlers end up. The helper installs a no-op handler as the thread default before
 * initializing, so a test can tell whether Datadog replaced it. Datadog's own handler is expected
 * in the CompositeUncaughtHandler under the "datadog" key instead. After each test the named
 * Datadog instance is stopped and the earlier default handler is put back, so one test leaves no
 * state for the next.
 */
package parts.infra

import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.internal.DatadogCore
import com.datadog.android.privacy.TrackingConsent
import com.squareup.datadog.RealDatadogFunctions
import java.util.Optional
import okhttp3.EventListener
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.CompositeUncaughtHandler

@RunWith(RobolectricTestRunner::class)
class DatadogInitializeTest {
  private val appHandler = Thread.UncaughtExceptionHandler { _, _ -> }
  private val tracker = CompositeUncaughtHandler()
  /**
   * Read when the test object is created, before the helper swaps in appHandler.
   */
  private val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

  @After
  fun stop() {
    Datadog.stopInstance("com.squareup.datadog")
    Thread.setDefaultUncaughtExceptionHandler(previousHandler)
  }

  /**
   * An empty listeners value is passed when no upload event listener is wanted.
   */
  private fun initialize(crashReports: Boolean, listeners: Optional<EventListener.Factory>): RealDatadogFunctions {
    Thread.setDefaultUncaughtExceptionHandler(appHandler)
    val functions = RealDatadogFunctions(listeners, tracker)
    functions.initialize(
        RuntimeEnvironment.getApplication(),
        Configuration.Builder("client-token", "test").setCrashReportsEnabled(crashReports).build(),
        TrackingConsent.GRANTED
    )
    return functions
  }

  @Test
  fun `Datadog's crash handler goes to the app's tracker, the app's handler stays, uploads carry the listener`() {
    val listeners = EventListener.Factory { EventListener.NONE }
    val functions = initialize(crashReports = true, listeners = Optional.of(listeners))

    assertTrue(functions.initialized.get())
    assertSame(appHandler, Thread.getDefaultUncaughtExceptionHandler())
    val datadogHandler = tracker.handlers["datadog"]
    assertNotNull(datadogHandler)
    // Datadog's handler is a separate object, not the app's handler moved into the tracker.
    assertNotSame(appHandler, datadogHandler)
    val core = Datadog.getInstance("com.squareup.datadog") as DatadogCore
    // The factory passed in has to be the very one used by the OkHttp client inside the Datadog
    // core.
    assertSame(listeners, core.coreFeature.callFactory.okhttpClient.eventListenerFactory)
  }

  @Test
  fun `without crash reports no handler is registered`() {
    initialize(crashReports = false, listeners = Optional.empty())

    assertTrue(Datadog.isInitialized("com.squareup.datadog"))
    assertSame(appHandler, Thread.getDefaultUncaughtExceptionHandler())
    // With crash reports off the tracker stays empty, while the SDK still starts.
    assertTrue(tracker.handlers.isEmpty())
  }
}

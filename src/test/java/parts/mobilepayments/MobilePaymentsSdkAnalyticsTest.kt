/*
 * Drives MobilePaymentsSdkAnalytics with a reflective AnalyticsLogger proxy that records the first
 * argument of each logEvent call, and a MetronLogger that records each message, so each test can
 * read what reached the two sinks. Three MutableStateFlows back the feature-flag provider, and a
 * test flips them between calls to see which sink an authorization log event reaches. The
 * payment_tracking_id set on the analytics object is expected on the converted event.
 * crashInDebugUnless is expected to log an InconceivableEvent only when its condition is false.
 */
package parts.mobilepayments

import com.squareup.sdk.mobilepayments.analytics.AnalyticsFeatureFlagProvider
import com.squareup.sdk.mobilepayments.analytics.InconceivableEvent
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationEvent
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkAuthorizationLogEvent
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AnalyticsLogger
import com.squareup.owners.Team
import unnamed.LogMessage
import unnamed.MetronLogger
import unnamed.SdkException

/** The authorization events' analytics: Metron and Eventstream v1, each behind its flag, with the payment tracking id stamped on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MobilePaymentsSdkAnalyticsTest {
  /**
   * Flags are MutableStateFlows so a test can change them between logEvent calls; all three start
   * on.
   */
  private val es1 = MutableStateFlow(true)
  private val es2 = MutableStateFlow(true)
  private val datadog = MutableStateFlow(true)
  /**
   * Every first argument passed to AnalyticsLogger.logEvent, in call order; calls to other logger
   * methods are ignored.
   */
  private val logged = mutableListOf<Any?>()
  /**
   * Messages handed to MetronLogger.log, in call order.
   */
  private val metron = mutableListOf<LogMessage>()

  /**
   * A JDK dynamic proxy implements the AnalyticsLogger interface, so no concrete logger is needed.
   */
  private val analytics = MobilePaymentsSdkAnalytics(
    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsLogger::class.java)) { _, method, args ->
      if (method.name == "logEvent") logged += args[0]
      // The proxy answers null to every call, which suits methods returning Unit or an object
      // type.
      null
    } as AnalyticsLogger,
    RuntimeEnvironment.getApplication(),
    "sq0idp-app",
    "1.0",
    object : MetronLogger {
      override fun log(logMessage: LogMessage) { metron += logMessage }
      // Rethrowing makes any error report fail the test instead of being dropped.
      override fun reportWithMessage(error: Throwable, team: Team, message: String) = throw error
    },
    object : AnalyticsFeatureFlagProvider {
      override val includeEventstreamV1 = es1
      override val includeEventstreamV2 = es2
      override val includeDatadog = datadog
    },
  )

  @Test
  fun loginSuccessGoesToMetronAndEventstreamWithTheTrackingId() {
    // The id is set before logging, so the converted event is expected to carry it.
    analytics.payment_tracking_id = "track-1"
    analytics.logEvent(MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkLoginSuccess("L1", "M1", "USD"))

    // Metron receives an SdkException.LoginSuccess holding the same location, merchant and
    // currency values as the log event.
    assertEquals(listOf(SdkException.LoginSuccess("L1", "M1", "USD")), metron)
    // single() also fails the test if more than one event reached the logger.
    val event = logged.single() as MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkLoginSuccess
    assertEquals(MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkLoginSuccess("L1", "M1", "USD"), event)
    assertEquals("track-1", event.payment_tracking_id)
    assertEquals("Reader SDK Authorized", event.es1EventValue)
  }

  @Test
  fun eachSinkStaysQuietWhileItsFlagIsOff() {
    // With the datadog flag off, Metron stays empty, while the logout still reaches the analytics
    // logger because es1 is on.
    datadog.value = false
    analytics.logEvent(MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkLogout)
    assertTrue(metron.isEmpty())
    assertEquals(listOf(MobilePaymentsSdkAuthorizationEvent.MobilePaymentsSdkLogout), logged)

    datadog.value = true
    // The reverse case: datadog is on again and es1 is off, so the logout attempt reaches Metron
    // only and logged keeps its one earlier entry.
    es1.value = false
    analytics.logEvent(MobilePaymentsSdkAuthorizationLogEvent.MobilePaymentsSdkLogoutAttempt("user"))
    assertEquals(listOf(SdkException.LogoutAttempt("user")), metron)
    assertEquals(1, logged.size)
  }

  @Test
  fun aFailedCheckLogsAnInconceivableEventUnderTheCurrentTrackingId() {
    // A true condition logs nothing.
    analytics.crashInDebugUnless(true, { "never" })
    assertTrue(logged.isEmpty())

    analytics.payment_tracking_id = "track-2"
    // A false condition logs one InconceivableEvent holding the lambda's text, the tracking id
    // current at that moment and a stack trace that names this test method.
    analytics.crashInDebugUnless(false, { "reader gone" })
    val event = logged.single() as InconceivableEvent
    assertEquals("reader gone", event.message)
    assertEquals("track-2", event.payment_tracking_id)
    assertTrue(event.stacktrace.contains("aFailedCheckLogsAnInconceivableEventUnderTheCurrentTrackingId"))
    // an id that the check gives its event stays
    analytics.crashInDebugUnless(false, { "reader gone" }, tracking = "own")
    // The event takes "own", not "track-2", which is still set on the analytics object.
    assertEquals("own", (logged.last() as InconceivableEvent).payment_tracking_id)
  }
}

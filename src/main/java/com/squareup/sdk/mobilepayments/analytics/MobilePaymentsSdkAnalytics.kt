/*
 * Routes SDK analytics to three sinks: Metron log messages, eventstream v1 LoggedEvents and
 * eventstream v2 Event3s. A flag read at log time gates each sink. Each combined logEvent overload
 * sends the Metron form first. It then sends the v1 or v2 form through the overrides, which stamp
 * app identity or payment_tracking_id before passing the event to the wrapped AnalyticsLogger.
 */
package com.squareup.sdk.mobilepayments.analytics

import android.app.Application
import javax.inject.Inject
import unnamed.AnalyticsLogger
import unnamed.Event3
import unnamed.LogEventWithBaseAttributes
import unnamed.LoggedEvent
import unnamed.MetronLogger
import unnamed.MobilePaymentsSdkLogBaseAttributes

class MobilePaymentsSdkAnalytics @Inject internal constructor(
  private val analytics: AnalyticsLogger,
  application: Application,
  val applicationId: String,
  val mobilePaymentsSdkVersion: String,
  private val metronLogger: MetronLogger,
  private val featureFlags: AnalyticsFeatureFlagProvider
) : AnalyticsLogger by analytics {

  val third_party_app_name: String? = application.packageName
  /**
   * Read once at construction; versionName may be null.
   */
  val third_party_app_version: String? = application.packageManager.getPackageInfo(application.packageName, 0).versionName
  /**
   * Shared mutable id, copied into Metron base attributes and into any v1 event whose own id is
   * null.
   */
  var payment_tracking_id: String? = null

  fun logEvent(log: MobilePaymentsSdkLogEventWithEs1) {
    logMetronEvent(log)
    logEvent(log.toEs1Event())
  }

  fun logEvent(log: MobilePaymentsSdkLogEventWithEs2) {
    logMetronEvent(log)
    logEvent(log.toEs2Event())
  }

  private fun logMetronEvent(log: MobilePaymentsSdkLogEvent) {
    if (featureFlags.includeDatadog.value) {
      val logEvent = log.toLogEvent()
      // Attach the SDK's base attributes to events that accept them.
      (logEvent as? LogEventWithBaseAttributes)?.setBaseAttributes(
        MobilePaymentsSdkLogBaseAttributes(
          third_party_app_name,
          third_party_app_version,
          applicationId,
          payment_tracking_id
        )
      )
      metronLogger.log(logEvent)
    }
  }

  override fun logEvent(event: LoggedEvent?) {
    // Flags are read on each call; when this one is off, every event is dropped, not only SDK
    // ones.
    if (!featureFlags.includeEventstreamV1.value) return
    (event as? MobilePaymentsSdkEs1Event)?.apply {
      // This keeps any id already on the event, such as one set by InconceivableEvent, and fills
      // in the current id otherwise.
      payment_tracking_id = payment_tracking_id ?: this@MobilePaymentsSdkAnalytics.payment_tracking_id
    }
    analytics.logEvent(event)
  }

  override fun logEvent(event: Event3) {
    if (!featureFlags.includeEventstreamV2.value) return
    (event as? MobilePaymentsSdkEs2Event)?.apply {
      reader_sdk_third_party_app_name = this@MobilePaymentsSdkAnalytics.third_party_app_name
      reader_sdk_third_party_app_version = this@MobilePaymentsSdkAnalytics.third_party_app_version
      reader_sdk_square_application_id = this@MobilePaymentsSdkAnalytics.applicationId

      // The v1 copy goes through the override above, so it needs both flags and is logged before
      // the v2 event.
      logEvent(toEs1Event())
    }
    analytics.logEvent(event)
  }

  /**
   * When condition is false, this runs message and logs an InconceivableEvent whose stack trace is
   * taken in the caller's frame, because the function is inline. It then calls assertionFailed.
   */
  inline fun crashInDebugUnless(condition: Boolean, message: () -> String, tracking: String? = null) {
    if (condition) return
    val msg = message()
    logEvent(InconceivableEvent(msg, Throwable().stackTraceToString(), tracking))
    assertionFailed(msg)
  }
}

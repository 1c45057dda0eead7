/*
 * Initializes the Datadog SDK instance named "com.squareup.datadog" and exposes that instance's
 * RUM monitor and global log attributes. During initialization a no-op default uncaught handler is
 * installed so that any handler Datadog sets can be told apart from it. Such a handler is stored
 * in the tracker under "datadog", and the earlier default handler is restored. If an OkHttp event
 * listener factory is supplied, the SDK's call factory is swapped for one whose client also
 * carries that factory.
 */
package com.squareup.datadog

import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.internal.CoreFeature
import com.datadog.android.core.internal.DatadogCore
import com.datadog.android.log.Logs
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.RumMonitor
import java.util.Optional
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.optionals.getOrNull
import okhttp3.EventListener
import okhttp3.OkHttpClient
import unnamed.CrashReporterTracker
import unnamed.DatadogSettings
import unnamed.CompositeUncaughtHandler

class RealDatadogFunctions(
  @JvmField val eventListenerFactory: Optional<EventListener.Factory>,
  @JvmField val handlerRegistry: CrashReporterTracker
) : DatadogSettings {

  /**
   * Set to true only after Datadog.initialize returns without throwing; nothing here resets it.
   */
  @JvmField val initialized = AtomicBoolean(false)

  override fun log(tag: String, message: String) {
    Logs.addAttribute(tag, message, Datadog.getInstance("com.squareup.datadog"))
  }

  override fun getRumMonitor(): RumMonitor {
    return GlobalRumMonitor.get(Datadog.getInstance("com.squareup.datadog"))
  }

  override fun initialize(
    applicationContext: Context,
    configuration: Configuration,
    trackingConsent: TrackingConsent
  ) {
    // Marker handler: if some other default handler is found after initialization, Datadog must
    // have set it.
    val datadogUncaughtHandler = Thread.UncaughtExceptionHandler { _, _ -> }
    val originalUncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()

    // Datadog may replace the default handler while initializing; that handler is captured for
    // the tracker and the original default handler is put back.
    val chainedHandler = try {
      Thread.setDefaultUncaughtExceptionHandler(datadogUncaughtHandler)
      val datadog = Datadog.initialize(
          "com.squareup.datadog",
          applicationContext,
          configuration,
          trackingConsent
      )

      if (datadog != null) {
        val factory = eventListenerFactory.getOrNull()
        if (factory != null) {
          val configureClient: (OkHttpClient.Builder) -> Unit = { builder ->
            builder.eventListenerFactory(factory)
          }
          // A copy of the SDK's own OkHttp client is built with the listener factory, and the new
          // call factory always returns that one client.
          val coreFeature = (datadog as DatadogCore).coreFeature
          val builder = coreFeature.callFactory.okhttpClient.newBuilder()
          configureClient(builder)
          val client = builder.build()
          coreFeature.callFactory = CoreFeature.OkHttpCallFactory { client }
        }
      }

      initialized.set(true)

      val installedHandler = Thread.getDefaultUncaughtExceptionHandler()
      // Null when Datadog left the marker in place or cleared the default handler; in that case
      // nothing is registered.
      if (installedHandler != null && installedHandler != datadogUncaughtHandler) {
        installedHandler
      } else {
        null
      }
    } finally {
      // Runs even if initialization throws, so the marker never stays installed as the app's
      // default handler.
      Thread.setDefaultUncaughtExceptionHandler(originalUncaughtHandler)
    }

    if (chainedHandler != null) {
      (handlerRegistry as CompositeUncaughtHandler).handlers["datadog"] = chainedHandler
    }
  }
}

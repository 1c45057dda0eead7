package unnamed

import android.content.Context
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.RumMonitor

/**
 * The app's calls into the Datadog SDK: starts it, sets a log attribute on it, gives its RUM
 * monitor. Written from its implementation, RealDatadogFunctions. The tracer factory is made with it
 * as its TracerSettings.
 */
interface DatadogSettings : TracerSettings {
  fun log(tag: String, message: String)

  fun getRumMonitor(): RumMonitor

  fun initialize(applicationContext: Context, configuration: Configuration, trackingConsent: TrackingConsent)
}

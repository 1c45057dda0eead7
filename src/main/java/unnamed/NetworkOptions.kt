package unnamed

import androidx.tracing.Trace

/**
 * The fixed event tracer the feature flags V2 service mapper is built with (AnalyticsFactory kind
 * 14). Written from its callers: a step is marked in the system trace, as the tree's other traced
 * work is (TracedRunnable), and its message is built only while tracing is on.
 */
object NetworkOptions : EventTracer {
  override fun trace(message: () -> String) {
    if (Trace.isEnabled()) {
      Trace.beginSection(message())
      Trace.endSection()
    }
  }
}

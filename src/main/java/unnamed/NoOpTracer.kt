package unnamed

import com.datadog.android.trace.api.tracer.DatadogTracer
import com.datadog.android.trace.api.tracer.NoOpDatadogTracer

/**
 * The tracer handed out while tracing is off (and put back in every holder when Datadog is turned
 * off): Datadog's own tracer that records nothing.
 */
object NoOpTracer : DatadogTracer by NoOpDatadogTracer()

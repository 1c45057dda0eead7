package unnamed;

import com.datadog.android.trace.api.tracer.DatadogTracer;

/**
 * Holds the tracer one caller traces with; the tracer factory keeps every holder it makes, so that
 * turning Datadog off can swap each tracer for {@link NoOpTracer}.
 */
public final class TracerHolder {
    public DatadogTracer tracer = NoOpTracer.INSTANCE;
}

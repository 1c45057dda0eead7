package unnamed;

import com.datadog.android.Datadog;
import com.datadog.android.trace.Trace;
import com.datadog.android.trace.TraceConfiguration;
import com.squareup.datadog.trace.DatadogTracerFactory;

/**
 * The tracing feature's setup (the component's tracing feature, which the Datadog feature enablement
 * runs when the traces flag is on): enables Datadog's Trace feature with the span mapper. Written from
 * its caller (ServiceFactory2 kind 12, over the Datadog environment, the span mapper, the tracer factory
 * and the Datadog functions).
 */
public final class DatadogInitializer implements SdkSetup {
    public final PluginStateFlow settings;
    public final TraceSpanEventMapper spanEventMapper;
    public final DatadogTracerFactory tracerFactory;
    public final DatadogSettings datadogSettings;

    public DatadogInitializer(PluginStateFlow settings, TraceSpanEventMapper spanEventMapper, DatadogTracerFactory tracerFactory, DatadogSettings datadogSettings) {
        this.settings = settings;
        this.spanEventMapper = spanEventMapper;
        this.tracerFactory = tracerFactory;
        this.datadogSettings = datadogSettings;
    }

    @Override
    public final void initialize() {
        TraceConfiguration configuration = new TraceConfiguration.Builder().setEventMapper(spanEventMapper).build();
        Trace.enable(configuration, Datadog.getInstance("com.squareup.datadog"));
    }
}

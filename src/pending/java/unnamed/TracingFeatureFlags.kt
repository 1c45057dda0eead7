package unnamed

/**
 * The flags the tracer factory reads when it makes a tracer ([RealTracingFeatureFlags]).
 */
interface TracingFeatureFlags

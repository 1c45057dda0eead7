package unnamed;

/**
 * The flags the tracer factory reads when it makes a tracer ({@link RealTracingFeatureFlags}).
 */
public interface TracingFeatureFlags {
}

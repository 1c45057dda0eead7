package unnamed;

/**
 * The tracer factory the SDK binds: it makes no tracer. The component provides it; no member is
 * called.
 */
public final class NoopTracerFactory {
}

package unnamed;

/**
 * The tracing settings the tracer factory is made with.
 */
public interface TracerSettings {
}

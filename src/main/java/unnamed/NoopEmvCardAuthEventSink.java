package unnamed;

/**
 * The EMV card authentication event sink the SDK binds: it keeps no event. The component provides
 * it; no member is called.
 */
public final class NoopEmvCardAuthEventSink {
}

package unnamed;

/**
 * The secure touch result relay the SDK binds: it relays nothing. The component provides it; no
 * member is called.
 */
public final class NoopSecureTouchResultRelay {
}

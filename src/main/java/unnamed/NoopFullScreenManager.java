package unnamed;

/**
 * The full screen manager the SDK binds: it manages nothing. The component provides it; no member
 * is called.
 */
public final class NoopFullScreenManager {
}

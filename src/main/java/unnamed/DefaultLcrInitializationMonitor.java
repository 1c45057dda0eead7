package unnamed;

/**
 * The LCR initialization monitor the SDK binds; the LCR listener holds it. The component provides
 * it; no member is called.
 */
public final class DefaultLcrInitializationMonitor {
}

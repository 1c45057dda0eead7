package unnamed;

/**
 * The LCR initialization monitor the SDK binds; the LCR listener holds it. The component provides
 * it; no member is called. The LCR initialization workflow takes it as its analytics (LcrAnalytics).
 */
public final class DefaultLcrInitializationMonitor implements LcrAnalytics {
}

package unnamed;

/**
 * The Miryo worker delayer the SDK binds: it delays nothing. The component provides it; no member
 * is called.
 */
public final class NoOpMiryoWorkerDelayer {
}

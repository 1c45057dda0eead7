package unnamed;

/**
 * The lcr native interface the card reader factory gives its secure session feature. Written from
 * its caller (ComponentProviderFactory's CardReaderFactory case); QueueListener has no member to
 * implement.
 */
public final class SecureSessionBridge implements QueueListener {
}

package unnamed;

/**
 * The wall clock the card reader factory gives its system feature: now() in epoch milliseconds.
 * Written from its caller (ComponentProviderFactory's CardReaderFactory case) and TimeSource.
 */
public final class DisplayBridge implements TimeSource {
    @Override
    public final long now() {
        return System.currentTimeMillis();
    }
}

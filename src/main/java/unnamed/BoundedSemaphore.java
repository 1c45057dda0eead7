package unnamed;

/**
 * Passes both counts unchanged to kotlinx.coroutines.sync.b.
 */
public final class BoundedSemaphore extends kotlinx.coroutines.sync.b {
    public BoundedSemaphore(int permits, int acquiredPermits) {
        super(permits, acquiredPermits);
    }
}

package unnamed;

/**
 * Passes both counts unchanged to kotlinx.coroutines.sync.SemaphoreImpl.
 */
public final class BoundedSemaphore extends kotlinx.coroutines.sync.SemaphoreImpl {
    public BoundedSemaphore(int permits, int acquiredPermits) {
        super(permits, acquiredPermits);
    }
}

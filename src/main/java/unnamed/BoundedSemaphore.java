package unnamed;

/**
 * Passes both counts unchanged to kotlinx.coroutines' semaphore (SemaphoreAndMutexImpl, behind Semaphore).
 */
public final class BoundedSemaphore extends kotlinx.coroutines.sync.SemaphoreAndMutexImpl implements kotlinx.coroutines.sync.Semaphore {
    public BoundedSemaphore(int permits, int acquiredPermits) {
        super(permits, acquiredPermits);
    }
}

package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * The shared count behind NamedThreadFactory's thread names, bumped atomically through
 * COUNT_UPDATER.
 */
public final class ThreadCounter {
    public static final AtomicIntegerFieldUpdater<ThreadCounter> COUNT_UPDATER =
            AtomicIntegerFieldUpdater.newUpdater(ThreadCounter.class, "count");

    public volatile int count;
}

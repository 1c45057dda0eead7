/*
 * Stores a log driver environment and its upload flags. It also holds two values that threads can
 * share: an atomic timeout duration, which starts at zero milliseconds, and an atomic flag, which
 * starts false.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class TimeoutState implements LogStateStore {
    public final LogDriverEnvironment environment;
    public final LogUploadFlags uploadFlags;
    public final AtomicReference timeout;
    public final AtomicBoolean timedOut;

    static {
        Duration.Companion companion = Duration.Companion;
        DurationKt.toDuration(0, DurationUnit.MILLISECONDS);
    }

    /**
     * The time source argument is not stored in any field.
     */
    public TimeoutState(LogDriverEnvironment logDriverEnvironment, TimeSource2 timeSource2, LogUploadFlags logUploadFlags) {
        this.environment = logDriverEnvironment;
        this.uploadFlags = logUploadFlags;
        Duration.Companion companion = Duration.Companion;
        // The duration is boxed in an `AtomicReference` so it can be swapped atomically; it starts
        // at 0 ms.
        this.timeout = new AtomicReference(new Duration(DurationKt.toDuration(0, DurationUnit.MILLISECONDS)));
        // The flag starts false.
        this.timedOut = new AtomicBoolean(false);
    }
}

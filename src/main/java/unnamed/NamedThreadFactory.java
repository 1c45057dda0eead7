/*
 * Wraps another ThreadFactory and renames each thread it creates to namePrefix plus the next value
 * of the shared counter, zero-padded to at least two digits. For example, prefix "io-" with count
 * 7 gives "io-07", and count 123 gives "io-123".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

import kotlin.text.StringsKt;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    public final ThreadCounter counter;
    public final String namePrefix;

    public NamedThreadFactory(ThreadFactory delegate, String namePrefix, ThreadCounter counter) {
        this.delegate = delegate;
        this.namePrefix = namePrefix;
        this.counter = counter;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        thread.setName(this.namePrefix + StringsKt.padStart(String.valueOf(ThreadCounter.COUNT_UPDATER.incrementAndGet(this.counter)), 2, '0'));
        return thread;
    }
}

/*
 * Counts active blocks under a lock and refuses new ones once the closed flag is set. Each
 * successful block() must be paired with one unblock(), and an unblock() that drops the count
 * below zero throws.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

public final class BlockableGate {
    public final AtomicInteger blockCount;
    public final AtomicBoolean closed;
    public final Function0 factory;

    public BlockableGate(Function0 factory) {
        this.factory = factory;
        this.blockCount = new AtomicInteger(0);
        this.closed = new AtomicBoolean(false);
    }

    /**
     * Returns true and counts the block only while closed is false. A caller that gets false has
     * no block to release and should not call unblock().
     */
    public final boolean block() {
        boolean blocked;
        synchronized (this) {
            blocked = false;
            if (!this.closed.get()) {
                this.blockCount.incrementAndGet();
                blocked = true;
            }
        }
        return blocked;
    }

    public final void unblock() {
        synchronized (this) {
            // The decrement runs before the check. Example: with no outstanding block the count
            // goes from 0 to -1 and then the exception is thrown.
            this.blockCount.decrementAndGet();
            if (this.blockCount.get() < 0) {
                throw new IllegalStateException("Unbalanced call to unblock() detected.");
            }
        }
    }
}

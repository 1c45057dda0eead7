/*
 * Okio Timeout that never throws when checked and ignores every timeout or deadline setting,
 * returning itself so that chained calls still work.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okio.Timeout;

public final class NoOpTimeout extends Timeout {
    @Override // okio.Timeout
    public final void throwIfReached() {
    }

    @Override // okio.Timeout
    public final Timeout timeout(long j, TimeUnit unit) {
        return this;
    }

    @Override // okio.Timeout
    public final Timeout deadlineNanoTime(long j) {
        return this;
    }

    public NoOpTimeout() {
        super();
    }
}

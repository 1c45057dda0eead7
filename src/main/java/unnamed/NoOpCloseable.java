/*
 * A ResourceCloser whose close does nothing, for callers that need one but have nothing to
 * release.
 */
package unnamed;

import kotlin.collections.SetsKt;

public final class NoOpCloseable
implements ResourceCloser {
    @Override
    public final void close() {
    }

    static {
        SetsKt.setOf(0, -1);
        SetsKt.plus(SetsKt.setOf(1, 2), Integer.MIN_VALUE);
    }
}

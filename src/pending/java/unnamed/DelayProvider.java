/*
 * Coroutine timing hooks whose default methods all return zero. Tick and scaled durations return
 * 0L, and both delay variants return a ZeroValue holding 0L. An implementation overrides only what
 * it needs.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DelayProvider {
    default long currentTick(long value, int source, long other) {
        return 0L;
    }

    default Object delay(long durationMillis, long tickDurationNanos, Continuation continuation) {
        return new ZeroValue(0L);
    }

    default Object delay(long milliseconds, Continuation continuation) {
        return new ZeroValue(0L);
    }

    default long scaleDuration(int source, long value) {
        return 0L;
    }
}

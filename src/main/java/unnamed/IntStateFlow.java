/*
 * Holds an int in a shared flow's replay buffer: increment emits the newest replayed value plus a
 * delta, and getValue reads that same value, both under the flow's own monitor.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlow;

public final class IntStateFlow extends kotlinx.coroutines.flow.SharedFlowImpl implements StateFlow {
    public IntStateFlow(int replay,
            int sample, BufferOverflow overflow) {
        super(replay, sample, overflow);
    }

    public final void increment(int sample) {
        // Read and emit share one lock, so two increments cannot both read the same old value;
        // with 5 stored, increment(2) emits 7.
        synchronized (this) {
            this.tryEmit(((Number) this.getLastReplayedLocked()).intValue() + sample);
        }
    }

    /**
     * Returns the most recently emitted value from the ring buffer.
     */
    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            value = ((Number) this.getLastReplayedLocked()).intValue();
        }
        return value;
    }
}

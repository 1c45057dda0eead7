package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlow;

public final class IntStateFlow extends kotlinx.coroutines.flow.n0 implements StateFlow {
    public IntStateFlow(int replay,
            int sample, BufferOverflow overflow) {
        super(replay, sample, overflow);
    }

    /**
     * The latest value is read and the sum emitted under one lock. Two increments therefore never
     * build on the same base value.
     */
    public final void increment(int sample) {
        synchronized (this) {
            Object[] buffer = this.h;
            // The mask with buffer.length - 1 wraps only when the length is a power of two. For
            // example, length 8 and position 9 give slot 1.
            this.tryEmit(((Number) buffer[(int) (this.i + (int) (this.n() + this.k - this.i) - 1L) & buffer.length - 1]).intValue() + sample);
        }
    }

    /**
     * Returns the most recently emitted value from the ring buffer.
     */
    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] buffer = this.h;
            value = ((Number) buffer[(int) (this.i + (int) (this.n() + this.k - this.i) - 1L) & buffer.length - 1]).intValue();
        }
        return value;
    }
}

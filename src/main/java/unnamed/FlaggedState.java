/*
 * Keeps a set of bit flags in one atomic int that threads can test and set without locks.
 */
package unnamed;

import androidx.compose.runtime.internal.AtomicInt;

public abstract class FlaggedState implements FlagSource {

    public final AtomicInt flags = new AtomicInt(0);


    public final boolean hasFlag(int flag) {
        return (flags.get() & flag) != 0;
    }

    /**
     * Retries the compare-and-set until the bit is in, and returns early if the bit is already
     * set. This method only adds bits.
     */
    public final void setFlag(int flag) {
        int old;
        do {
            old = flags.get();
            if ((old & flag) != 0) {
                return;
            }
        } while (!flags.compareAndSet(old, old | flag));
    }

}

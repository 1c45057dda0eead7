/*
 * Concurrent deque paired with a LongAdder counter. drain removes up to batchSize items from the
 * head and lowers the counter once for each item removed.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.atomic.LongAdder;

public final class CountedDeque<T> {
    public final ConcurrentLinkedDeque<T> items = new ConcurrentLinkedDeque<>();
    public final LongAdder size = new LongAdder();

    public final int drain(int batchSize) {
    	// Zero returns at once, and a negative batchSize also returns 0 because the loop never
    	// runs.
    	if (batchSize == 0) {
            return 0;
        }

        int drained = 0;
        ConcurrentLinkedDeque<T> items = this.items;
        while (drained < batchSize) {
            Object item = items.pollFirst();
            // An empty deque stops the drain early, so the result can be less than batchSize.
            if (item == null) {
                break;
            }
            size.decrement();
            ++drained;
        }
        return drained;
    }
}

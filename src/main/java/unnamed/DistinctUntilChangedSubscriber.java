/*
 * Passes a value on only when it differs from the one before it, by null-safe equality, in both
 * push mode (onNext) and fused pull mode (poll). lastValue and hasValue are the state both paths
 * share: the first value passes and sets hasValue, and each later value replaces lastValue whether
 * or not it is emitted.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.BasicFuseableObserver;

public final class DistinctUntilChangedSubscriber extends BasicFuseableObserver {

    public Object lastValue;
    public boolean hasValue;

    public DistinctUntilChangedSubscriber(Observer subscriber) {
        super(subscriber);
    }

    @Override
    public void onNext(Object value) {
        if (!this.done) {
            // In fused mode values are pulled through poll, so onNext only forwards the signal and
            // the filtering happens there.
            if (this.sourceMode != 0) {
                this.downstream.onNext(value);
                return;
            }
            try {
                if (this.hasValue) {
                    Object lastValue = this.lastValue;
                    this.lastValue = value;
                    if (ObjectHelper.equals(lastValue, value)) {
                        return;
                    }
                } else {
                    this.hasValue = true;
                    this.lastValue = value;
                }
            } catch (Throwable th) {
                // An exception thrown by a value's equals goes to fail instead of reaching the
                // caller.
                fail(th);
                return;
            }
            this.downstream.onNext(value);
        }
    }

    // QueueFuseable asks for it, which the copy lacks: RxJava's distinct observer fuses across the boundary.
    @Override
    public int requestFusion(int mode) {
        return transitiveBoundaryFusion(mode);
    }

    @Override
    public Object poll() throws Exception {
        // Loops past duplicates, e.g. queued 1, 1, 2 returns 1 and then 2; null means the queue is
        // empty for now.
        do {
            Object value = this.qd.poll();
            if (value == null) {
                return null;
            }
            if (!hasValue) {
                hasValue = true;
                lastValue = value;
                return value;
            } else if (!ObjectHelper.equals(lastValue, value)) {
                lastValue = value;
                return value;
            } else {
                // already have value, but it hasn't changed
                // loop
                lastValue = value;
            }
        } while (true);
    }
}

package unnamed;

/**
 * Passes on a value only when it differs from the previous one under null-safe equality.
 */
public final class DistinctUntilChangedSubscriber extends FuseableSubscriberBase {

    public Object lastValue;
    public boolean hasValue;

    public DistinctUntilChangedSubscriber(Subscriber subscriber) {
        super(subscriber);
    }

    @Override
    public void onNext(Object value) {
        if (!this.done) {
            // In fused mode values are taken through poll, which does the filtering, so they are
            // forwarded as they are.
            if (this.sourceMode != 0) {
                this.actual.onNext(value);
                return;
            }
            try {
                if (this.hasValue) {
                    Object lastValue = this.lastValue;
                    // The stored value is replaced even when it is equal, so each comparison uses
                    // the latest value.
                    this.lastValue = value;
                    if (MiscUtils.equalsNullSafe(lastValue, value)) {
                        return;
                    }
                } else {
                    this.hasValue = true;
                    this.lastValue = value;
                }
            } catch (Throwable th) {
                // An exception thrown by equals terminates the stream, and the value is not
                // delivered.
                fail(th);
                return;
            }
            this.actual.onNext(value);
        }
    }

    @Override
    public Object poll() {
        // Skips repeats until a distinct value appears. A null return means the queue has nothing
        // right now.
        do {
            Object value = this.queue.poll();
            if (value == null) {
                return null;
            }
            if (!hasValue) {
                hasValue = true;
                lastValue = value;
                return value;
            } else if (!MiscUtils.equalsNullSafe(lastValue, value)) {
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

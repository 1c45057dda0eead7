package unnamed;

/**
 * When value is 0, items are filtered with an ObjectPredicate. Any other value maps items with a
 * ValueMapper.
 */
public final class FilterMapSubscriber extends FuseableSubscriberBase {

    public final byte value;
    public final Object function;

    @Override
    public final void onNext(Object obj) {

        Object apply;
        switch (value) {
            case 0:
                // In a nonzero sourceMode the item is not tested here. Null is forwarded
                // downstream instead, and filtering happens in poll.
                if (this.sourceMode == 0) {
                    try {
                        if (!((ObjectPredicate) function).test(obj)) {
                            return;
                        }
                    } catch (Throwable th) {
                        // A throwing predicate or mapper ends the stream through fail instead of
                        // propagating.
                        fail(th);
                        return;
                    }
                } else {
                    obj = null;
                }
                this.downstream.onNext(obj);
                return;
            default:
                if (this.done) {
                    return;
                }

                if (this.sourceMode != 0) {
                    this.downstream.onNext(null);
                    return;
                }
                try {
                    apply = ((ValueMapper) function).apply(obj);
                    // A null result from the mapper is treated as a failure and ends the stream.
                    MiscUtils.requireNonNull(apply, "The mapper function returned a null value.");
                } catch (Throwable th) {
                    fail(th);
                    return;
                }
                this.downstream.onNext(apply);

                return;

        }

    }

    public FilterMapSubscriber(DownstreamSubscriber actual, Object obj, byte b) {
        super(actual);
        this.value = b;
        this.function = obj;
    }

    @Override
    public final Object poll() {
        Object poll;
        switch (value) {
            case 0:
                // Skips rejected items until one passes or the queue is empty.
                do {
                    poll = this.queue.poll();
                    if (poll == null) {
                        return null;
                    }
                } while (!((ObjectPredicate) function).test(poll));
                return poll;
            default:
                poll = this.queue.poll();
                if (poll != null) {
                    // Unlike onNext, mapper exceptions and null results propagate to the caller of
                    // poll.
                    poll = ((ValueMapper) function).apply(poll);
                    MiscUtils.requireNonNull(poll, "The mapper function returned a null value.");
                    return poll;
                }
                return null;

        }
    }
}

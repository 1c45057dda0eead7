/*
 * One RxJava observer that filters when value is 0 and maps otherwise, with function holding the
 * matching Predicate or Function. On the push path, onNext tests or applies the function and
 * forwards the result downstream. When fused (sourceMode not 0), it forwards null as a signal, and
 * downstream then pulls through poll, which drains the upstream queue qd and applies the same
 * function. Errors thrown in onNext go to fail, and a null map result is rejected.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.BasicFuseableObserver;

public final class FilterMapSubscriber extends BasicFuseableObserver {

    public final byte value;
    public final Object function;

    @Override
    public final void onNext(Object obj) {

        Object apply;
        switch (value) {
            case 0:
                // The predicate runs here only in non-fused mode; items it rejects are dropped
                // without any signal.
                if (this.sourceMode == 0) {
                    try {
                        if (!((Predicate) function).test(obj)) {
                            return;
                        }
                    } catch (Throwable th) {
                        fail(th);
                        return;
                    }
                } else {
                    // In fused mode the item already sits in the queue, so null only tells
                    // downstream to call poll.
                    obj = null;
                }
                this.downstream.onNext(obj);
                return;
            default:
                // The map branch drops items arriving after the observer is done.
                if (this.done) {
                    return;
                }

                if (this.sourceMode != 0) {
                    this.downstream.onNext(null);
                    return;
                }
                try {
                    apply = ((Function) function).apply(obj);
                    // A throwing mapper or a null result goes to fail, which disposes upstream and
                    // signals onError instead of forwarding.
                    ObjectHelper.requireNonNull(apply, "The mapper function returned a null value.");
                } catch (Throwable th) {
                    fail(th);
                    return;
                }
                this.downstream.onNext(apply);

                return;

        }

    }

    public FilterMapSubscriber(Observer actual, Object obj, byte b) {
        super(actual);
        this.value = b;
        this.function = obj;
    }

    // QueueFuseable asks for it, which the copy lacks: RxJava's filter and map observers fuse across the boundary.
    @Override
    public final int requestFusion(int mode) {
        // Grants the upstream queue's fusion mode, but refuses when the requested mode carries the
        // BOUNDARY flag, so the function never runs on a consumer's thread across a boundary.
        return transitiveBoundaryFusion(mode);
    }

    @Override
    public final Object poll() throws Exception {
        Object poll;
        switch (value) {
            case 0:
                // Skips rejected items and returns null only when the queue is empty, so one poll
                // may consume several upstream items.
                do {
                    poll = this.qd.poll();
                    if (poll == null) {
                        return null;
                    }
                } while (!((Predicate) function).test(poll));
                return poll;
            default:
                // Exceptions from the mapper propagate to whoever called poll.
                poll = this.qd.poll();
                if (poll != null) {
                    poll = ((Function) function).apply(poll);
                    ObjectHelper.requireNonNull(poll, "The mapper function returned a null value.");
                    return poll;
                }
                return null;

        }
    }
}

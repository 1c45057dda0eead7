package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StatusFlowCollector implements FlowCollector {
    public final CallbackQueue queue;
    public final StatusTracker tracker;

    public StatusFlowCollector(CallbackQueue callbackQueue, StatusTracker statusTracker) {
        this.queue = callbackQueue;
        this.tracker = statusTracker;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Delegate delegate = (Delegate) obj;
        boolean z = delegate instanceof EmptyDelegateImplementation;
        CallbackQueue callbackQueue = this.queue;
        if (z || (delegate instanceof ScrollSource) || (delegate instanceof LongHolder)) {
            callbackQueue.add(delegate);
        } else if (delegate instanceof ParentHolder) {
            callbackQueue.remove(((ParentHolder) delegate).source);
        } else if (delegate instanceof ScrollSourceDelegate) {
            callbackQueue.remove(((ScrollSourceDelegate) delegate).source);
        } else if (delegate instanceof LongHolderRelease) {
            callbackQueue.remove(((LongHolderRelease) delegate).source);
        } else if (delegate instanceof LongHolderCancel) {
            callbackQueue.remove(((LongHolderCancel) delegate).source);
        }
        Object[] objArr = callbackQueue.content;
        int i = callbackQueue.size;
        // Combine the kinds still queued into bit flags.
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            Delegate delegate2 = (Delegate) objArr[i3];
            if (delegate2 instanceof EmptyDelegateImplementation) {
                this.tracker.getClass();
                i2 |= 2;
            } else if (delegate2 instanceof ScrollSource) {
                this.tracker.getClass();
                i2 |= 1;
            } else if (delegate2 instanceof LongHolder) {
                this.tracker.getClass();
                i2 |= 4;
            }
        }
        this.tracker.listener.onFlagsChanged(i2);
        return Unit.INSTANCE;
    }
}

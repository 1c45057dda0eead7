/*
 * Defers one call on a Dispatcher. The constructor captures a request, its id and a callback
 * holder, and run passes them to dispatchNow or dispatchLater on the target's worker.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final DispatchTarget target;
    public final RequestContext2 request;
    public final long requestId;
    public final CallbackHolder callback;

    public DispatchRunnable(DispatchTarget dispatchTarget, RequestContext2 requestContext,
                            long requestId, CallbackHolder callbackHolder, byte kind) {
        this.kind = kind;
        this.target = dispatchTarget;
        this.request = requestContext;
        this.requestId = requestId;
        this.callback = callbackHolder;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        CallbackHolder callbackHolder = this.callback;
        long requestId = this.requestId;
        RequestContext2 requestContext = this.request;
        DispatchTarget dispatchTarget = this.target;
        // Only kind 0 dispatches now; every other byte value, negative ones included, goes to
        // dispatchLater.
        switch (kind) {
            case 0:
                // worker is read when run executes, not at construction, so if the target's worker
                // changes in between, the new worker gets the call.
                Dispatcher dispatcher = dispatchTarget.worker;
                dispatcher.dispatchNow(requestContext, requestId, callbackHolder);
                return;
            default:
                Dispatcher dispatcher2 = dispatchTarget.worker;
                dispatcher2.dispatchLater(requestContext, requestId, callbackHolder);
                return;
        }
    }
}

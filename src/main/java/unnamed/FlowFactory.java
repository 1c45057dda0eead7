package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class FlowFactory {
    /**
     * Subscribes source with the default handler and no-op consumers. function runs only through
     * the ForwardingCallback in the last slot.
     */
    // RxJava 2: source merged with an empty stream whose completion runs function (doOnComplete), so function runs once
    // source is subscribed, and what it sends is already listened for.
    public static final io.reactivex.Observable createFlow(io.reactivex.Observable source, Function0 function) {
        ForwardingCallback forwardingCallback = new ForwardingCallback((byte) 28, function);
        return source.mergeWith(io.reactivex.Observable.empty().doOnComplete(forwardingCallback::run));
    }
}

package unnamed;

import kotlin.jvm.functions.Function0;

public abstract class FlowFactory {
    /**
     * Subscribes source with the default handler and no-op consumers. function runs only through
     * the ForwardingCallback in the last slot.
     */
    public static final io.reactivex.Observable createFlow(SingleMap source, Function0 function) {
        ForwardingCallback forwardingCallback = new ForwardingCallback((byte) 28, function);
        ActionConsumer actionConsumer = RxFunctions.emptyConsumer;
        return MessageHub.subscribe(source, new ObservableSubscriber(SubscriberDefaults.defaultHandler, actionConsumer, actionConsumer, forwardingCallback));
    }
}

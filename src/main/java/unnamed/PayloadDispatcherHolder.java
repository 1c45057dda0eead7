package unnamed;

/**
 * Holds the dispatcher that DispatchRunnable2 kind 5 hands its payload to.
 */
public final class PayloadDispatcherHolder {
    public final PayloadDispatcher dispatcher;

    public PayloadDispatcherHolder(PayloadDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}

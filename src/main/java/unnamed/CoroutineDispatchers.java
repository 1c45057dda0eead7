package unnamed;

/**
 * The CDP log observer: each logged screen goes on to the log relay wrapped as a CdpLog, as the ES1
 * and ES2 observers do with theirs. Written from its callers (the component's switching factory
 * kind 24, the CDP log driver's factory).
 */
public final class CoroutineDispatchers implements LogScheduler {
    public final LogRelay downstream;

    public CoroutineDispatchers(LogRelay downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void accept(Object t) {
        // Any type other than ScreenData throws ClassCastException.
        this.downstream.accept(new CdpLog((ScreenData) t));
    }
}

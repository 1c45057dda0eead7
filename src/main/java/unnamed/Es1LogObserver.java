package unnamed;

/**
 * The event stream v1 log observer: each logged event goes on to the log relay wrapped as an
 * Es1Log, as the v2 observer (ResultForwarder) does with Es2Event. Written from its callers (the
 * component's single-provider factory kind 4, SdkInitializerFactory).
 */
public final class Es1LogObserver implements EventFormatter {
    public final LogRelay downstream;

    public Es1LogObserver(LogRelay downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void record(Object t) {
        // Any type other than LoggedEvent throws ClassCastException.
        this.downstream.accept(new Es1Log((LoggedEvent) t));
    }
}

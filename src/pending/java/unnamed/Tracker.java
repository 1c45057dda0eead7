package unnamed;

/**
 * Event sink taking named events or any number of Metadata2 values, possibly none.
 */
public interface Tracker {
    void track(String event);

    void dispatch(Metadata2... event);

    boolean isEnabled();
}

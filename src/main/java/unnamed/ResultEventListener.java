package unnamed;

/**
 * Told when a result callback's event is delivered or cancelled. Written from its one implementer, ImageConverter.
 */
public interface ResultEventListener {
    void onEvent(ResultCallback4 event);

    void onEventCancelled(ResultCallback4 event);
}

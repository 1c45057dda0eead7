package unnamed;

/**
 * Holds which reader is active; sendAction always targets that reader.
 */
public interface ReaderController {

    CardReaderInfo getActiveReader();

    void setActiveReader(CardReaderInfo reader);

    MessageHub getEvents();

    /**
     * Sends an action to the active reader.
     *
     * @param action the action to send
     */
    void sendAction(ReaderAction action);
}

package unnamed;

import io.reactivex.Observable;

/**
 * Holds which reader is active; sendAction always targets that reader.
 */
public interface ReaderController {

    CardReaderInfo getActiveReader();

    void setActiveReader(CardReaderInfo reader);

    Observable getEvents();

    /**
     * Sends an action to the active reader.
     *
     * @param action the action to send
     */
    void sendAction(EmvInput action);
}

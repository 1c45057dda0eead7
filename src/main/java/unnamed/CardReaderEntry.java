package unnamed;

import com.squareup.cardreader.CardreaderType;
import com.squareup.cardreaders.CardreaderConnectionId;
import com.squareup.cardreaders.CardreaderIdentifier;

public abstract class CardReaderEntry extends CardReaderInfo {
    public abstract String getLabel();

    public abstract ReaderFeatures getState();

    public abstract InteractionReadiness getPaymentProvider();

    public abstract CardreaderConnectionId getController();

    public abstract CardreaderType getReaderType();

    /**
     * Reads the controller's identifier on every call, so it follows whichever controller is
     * current.
     */
    @Override public CardreaderIdentifier getReaderConfig() {
        return getController().getCardreaderIdentifier();
    }
}

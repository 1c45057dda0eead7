package unnamed;

import com.squareup.cardreader.CardreaderType;

public abstract class CardReaderEntry extends CardReaderInfo {
    public abstract String getLabel();

    public abstract ReaderFeatures getState();

    public abstract InteractionReadiness getPaymentProvider();

    public abstract com.squareup.cardreaders.q getController();

    public abstract CardreaderType getReaderType();

    /**
     * Reads field b from getController() on every call, so it follows whichever controller is
     * current.
     */
    @Override public com.squareup.cardreaders.c0 getReaderConfig() {
        return getController().b;
    }
}

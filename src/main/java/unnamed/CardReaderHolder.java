/*
 * Abstract holder that subclasses complete with a reader connection id and a settings workflow.
 */
package unnamed;

public abstract class CardReaderHolder extends CardReaderHolderBase {
    public abstract com.squareup.cardreaders.CardreaderConnectionId getCardreaderConnectionId();

    public abstract com.squareup.cardreaders.LcrFeatureWorkflow getReaderSettings();
}

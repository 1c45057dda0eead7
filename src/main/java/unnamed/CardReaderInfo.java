/*
 * Abstract card reader description: identifier, display name and serial number.
 */
package unnamed;

public abstract class CardReaderInfo {
    public abstract com.squareup.cardreaders.CardreaderIdentifier getReaderConfig();

    public abstract String getDisplayName();

    public abstract String getSerialNumber();
}

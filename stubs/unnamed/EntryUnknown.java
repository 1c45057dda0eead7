package unnamed;

/**
 * Stand-in for Stripe Financial Connections' FinancialConnectionsGenericInfoScreen.Body.Entry.Unknown
 * (Stripe Android 21.x, not served): the entry of an unknown type, which keeps only its id.
 * EntryUnknownSerializer builds it from the mask of the fields read and the id, and writes the id.
 */
public final class EntryUnknown {
    public final String id;

    public EntryUnknown(int seenMask, String id) {
        if ((seenMask & 1) == 0) {
            throw new kotlinx.serialization.MissingFieldException("id", "FinancialConnectionsGenericInfoScreen.Body.Entry.Unknown");
        }
        this.id = id;
    }
}

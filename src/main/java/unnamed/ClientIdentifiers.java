/*
 * Holds one shared static ClientIdentifier, the UNIFIED_EVENTING value, so callers can refer to it
 * from one place.
 */
package unnamed;

import com.squareup.logdriver.ClientIdentifier;

public abstract class ClientIdentifiers {
    public static final ClientIdentifier unifiedEventingClient = ClientIdentifier.UNIFIED_EVENTING;
}

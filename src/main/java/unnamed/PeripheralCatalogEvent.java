/*
 * Event3 subclass whose constructors pass only an event name to the superclass. The two catalog
 * constructors fix the name to a PeripheralEventValue, and the third takes the name directly.
 */
package unnamed;

import com.squareup.cdx.analytics.PeripheralReader;
import com.squareup.cdx.analytics.events.PeripheralEventValue;

public final class PeripheralCatalogEvent extends Event3 {

    public PeripheralCatalogEvent(String readerCatalog, PeripheralReader reader) {
        // The name is READER_CATALOG's value whatever catalog string and reader are passed.
        super(PeripheralEventValue.READER_CATALOG.getValue());
    }

    public PeripheralCatalogEvent(String connectionCatalog, String upfCatalog) {
        super(PeripheralEventValue.CONNECTION_CATALOG.getValue());
    }

    public PeripheralCatalogEvent(String analyticName) {
        super(analyticName);
    }
}

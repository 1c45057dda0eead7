package unnamed;

import com.squareup.cdx.analytics.events.PeripheralEventValue;

/**
 * Event tagged with the reader catalog peripheral event value.
 */
public final class ReaderCatalogEvent extends Event3 {
    public ReaderCatalogEvent(String disposition, String state) {
        super(PeripheralEventValue.READER_CATALOG.getValue());

    }
}

package unnamed;

import com.squareup.cdx.analytics.events.PeripheralEventValue;

/**
 * Event tagged with the reader catalog peripheral event value.
 */
public final class ReaderCatalogEvent extends Event3 {
    /** When the TMN workflow's event buffer took the event in (ms); written from AnalyticsEventBuffer, its one writer. */
    public long recordedAt;
    public final String disposition;
    public final String state;

    public ReaderCatalogEvent(String disposition, String state) {
        super(PeripheralEventValue.READER_CATALOG.getValue());
        this.disposition = disposition;
        this.state = state;
    }
}

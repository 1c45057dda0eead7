/*
 * Collects reader analytics events in memory and stamps each one with the wall-clock time as it is
 * added.
 */
package unnamed;

import com.squareup.cdx.analytics.events.PeripheralEventValue;

import java.util.ArrayList;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public final class AnalyticsEventBuffer {
    public final AnalyticsLogger sink;
    public final ArrayList events = new ArrayList();

    public AnalyticsEventBuffer(AnalyticsLogger analyticsLogger) {
        this.sink = analyticsLogger;
    }

    public final void addEvent(ReaderCatalogEvent readerCatalogEvent) {
        // The timestamp is set on the passed event itself, so the caller's object is changed
        // before it is stored.
        readerCatalogEvent.recordedAt = System.currentTimeMillis();
        this.events.add(readerCatalogEvent);
    }

    public final void recordNetworkSuccess(com.squareup.cdx.analytics.reader.TmnToTmnAnalytics event) {
        Json json = Json.Default;
        // The event becomes a JSON string through the default Json instance and is filed under the
        // NETWORK_SUCCESS value.
        addEvent(new ReaderCatalogEvent(PeripheralEventValue.NETWORK_SUCCESS.getValue(),
                json.encodeToString((SerializationStrategy) com.squareup.cdx.analytics.reader.CardreaderAnalytics.Companion.serializer(), event)));
    }
}

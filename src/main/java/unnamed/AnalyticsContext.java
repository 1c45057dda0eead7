/*
 * Turns reader analytics events into peripheral analytics events and passes them to an analytics
 * logger. logReaderEvent branches on the event's runtime type. Firmware events become a catalog
 * event that goes straight to the logger field. Battery, payment-ID, reader-error and all other
 * events become a PeripheralAnalyticsEvent whose payload is the converted CardreaderAnalytics
 * encoded as JSON, and then go through ReaderEventLogging. logRegisterReader writes to the logger
 * it is given rather than the field, and logPciCompliance feeds a plain ReaderAnalytics back
 * through logReaderEvent.
 */
package unnamed;

import com.squareup.analytics.RegisterReaderName;
import com.squareup.cdx.analytics.events.PeripheralEventValue;
import com.squareup.cdx.analytics.reader.BatteryReaderEventAnalytics;
import com.squareup.cdx.analytics.reader.CardreaderAnalytics;
import com.squareup.cdx.analytics.reader.FirmwareReaderEventAnalytics;
import com.squareup.cdx.analytics.reader.ReaderAnalytics;
import com.squareup.cdx.analytics.reader.ReaderErrorEventAnalytics;
import com.squareup.cdx.analytics.reader.WithPaymentIdsReaderEventAnalytics;
import com.squareup.settings.server.Features;
import java.util.Collections;

import kotlin.collections.SetsKt;
import kotlinx.serialization.json.Json;

public final class AnalyticsContext implements SessionSink {
    public final AnalyticsLogger logger;
    public final Features settings;

    public AnalyticsContext(AnalyticsLogger logger, MetronLogger metronLogger, Features settings) {
        this.logger = logger;
        this.settings = settings;
        SetsKt.setOf(new String[]{PeripheralEventValue.BLE_CONNECTION_FAILURE.getValue(), PeripheralEventValue.BLE_CONNECTION_SUCCESS.getValue(), PeripheralEventValue.BLE_CONNECTION_ENQUEUED.getValue(), PeripheralEventValue.BLE_CONNECTION_DISCONNECTED.getValue()});
    }

    public final void logReaderEvent(ReaderAnalytics event) {
        // A firmware event logs only a catalog event named by SPE_CATALOG, which carries none of
        // the event's reader fields, and returns before ReaderEventLogging is reached.
        if (event instanceof FirmwareReaderEventAnalytics) {
            FirmwareReaderEventAnalytics firmwareEvent = (FirmwareReaderEventAnalytics) event;
            EventConverter.convert(firmwareEvent);
            PeripheralCatalogEvent catalogEvent = new PeripheralCatalogEvent(PeripheralEventValue.SPE_CATALOG.getValue());
            PeripheralEventValue.READER.getValue();
            this.logger.logEvent(catalogEvent);
            return;
        }

        PeripheralAnalyticsEvent readerEvent;
        if (event instanceof BatteryReaderEventAnalytics) {
            CardreaderAnalytics cardreaderAnalytics = EventConverter.convert(event);
            BatteryReaderEventAnalytics batteryEvent = (BatteryReaderEventAnalytics) event;
            // Only this branch fills the eighth and tenth slots, with the charge percent and
            // charging state; every other branch passes null there.
            readerEvent = new PeripheralAnalyticsEvent(event.readerUuid, event.firmwareVersion, event.manufacturer, event.serialNumber, event.model, Json.Default.encodeToString(CardreaderAnalytics.Companion.serializer(), cardreaderAnalytics), event.timestamp, batteryEvent.getChargePercent(), (String) null, batteryEvent.isCharging());
        } else if (event instanceof WithPaymentIdsReaderEventAnalytics) {
            CardreaderAnalytics cardreaderAnalytics = EventConverter.convert(event);
            readerEvent = new PeripheralAnalyticsEvent(event.readerUuid, event.firmwareVersion, event.manufacturer, event.serialNumber, event.model, Json.Default.encodeToString(CardreaderAnalytics.Companion.serializer(), cardreaderAnalytics), event.timestamp, (Long) null, (String) null, (String) null);
        } else if (event instanceof ReaderErrorEventAnalytics) {
            // The first slot gets the READER_ERROR event value instead of the reader UUID, and the
            // ninth slot carries the CRS reader error string.
            String eventValue = PeripheralEventValue.READER_ERROR.getValue();
            String crsReaderError = ((ReaderErrorEventAnalytics) event).getCrsReaderError();
            CardreaderAnalytics cardreaderAnalytics = EventConverter.convert(event);
            readerEvent = new PeripheralAnalyticsEvent(eventValue, event.firmwareVersion, event.manufacturer, event.serialNumber, event.model, Json.Default.encodeToString(CardreaderAnalytics.Companion.serializer(), cardreaderAnalytics), event.timestamp, (Long) null, crsReaderError, (String) null);
        } else {
            CardreaderAnalytics cardreaderAnalytics = EventConverter.convert(event);
            readerEvent = new PeripheralAnalyticsEvent(event.readerUuid, event.firmwareVersion, event.manufacturer, event.serialNumber, event.model, Json.Default.encodeToString(CardreaderAnalytics.Companion.serializer(), cardreaderAnalytics), event.timestamp, (Long) null, (String) null, (String) null);
        }

        // Every branch except the firmware one reaches this call.
        ReaderEventLogging.log(this.logger, readerEvent);
    }

    public final void logRegisterReader(AnalyticsLogger analyticsLogger, RegisterReaderName name, String manufacturer, String firmwareVersion) {
        // The legacy reader event is logged only while the DISABLE_ES1_LOGGING flag's latest value
        // is false. The peripheral event below is logged in either case.
        if (!this.settings.latest(Features.Feature.DISABLE_ES1_LOGGING).getValue().booleanValue()) {
            analyticsLogger.logReaderEvent(name);
        }
        String value = name.value;
        PeripheralEventValue.READER_CATALOG.getValue();
        PeripheralEventValue.READER.getValue();
        // The name's value fills the first slot and the manufacturer and firmware fill theirs,
        // while serial number, model, payload and timestamp are empty strings.
        analyticsLogger.logEvent(new PeripheralAnalyticsEvent(value, firmwareVersion, manufacturer, "", "", "", "", (Long) null, (String) null, (String) null));
    }

    /**
     * Logs a ready reader's PCI compliance as one reader event: its readiness rendering (the
     * readiness and the firmware update and secure session states it was chosen from), as the
     * event's one property.
     */
    public final void logPciCompliance(ReaderReadinessRendering readiness) {
        // The seven empty strings leave every reader field blank, and because this is a plain
        // ReaderAnalytics, logReaderEvent takes its final branch.
        logReaderEvent(new ReaderAnalytics("", "", "", "", "", "", "", Collections.singletonMap("pci_compliance", readiness.toString())));
    }
}

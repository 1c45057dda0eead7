/*
 * Declares the events a BLE card reader connection reports: connecting, R12State transitions,
 * success and disconnection, plus connection interval, RSSI, serial number, firmware event logs
 * and secure-session outputs. The callbacks are keyed differently: some take a BLE reader
 * identifier, others a connection id, and the firmware log takes the general reader identifier.
 */
package unnamed;

import com.squareup.cardreader.EventLogFeatureOutput;
import com.squareup.cardreader.SecureSessionFeatureOutput;
import com.squareup.cardreader.ble.R12State;

public interface BleEventLogger
{

    public abstract void logBleConnecting(com.squareup.cardreaders.BleCardreaderIdentifier readerIdentifier, boolean flag);

    /**
     * Both states are passed, so one call describes a whole transition.
     */
    public abstract void logBleConnectionStateChange(com.squareup.cardreaders.CardreaderConnectionId connectionId, R12State fromState, R12State toState);

    public abstract void logBleConnectionSuccess(com.squareup.cardreaders.BleCardreaderIdentifier readerIdentifier);

    public abstract void logBleDisconnected(com.squareup.cardreaders.CardreaderConnectionId connectionId, Disconnection disconnection, boolean flag);

    public abstract void logConnectionInterval(com.squareup.cardreaders.BleCardreaderIdentifier readerIdentifier, int interval);

    public abstract void logFirmwareEventLog(com.squareup.cardreaders.CardreaderIdentifier cardreaderIdentifier, EventLogFeatureOutput.OnEventLogReceived eventLog);

    public abstract void logRssiReceived(com.squareup.cardreaders.BleCardreaderIdentifier readerIdentifier, int rssi);

    /**
     * The three strings are passed through as given, and this interface sets no format for them.
     */
    public abstract void logSecureSessionAttestedKeySigningEvent(com.squareup.cardreaders.CardreaderConnectionId connectionId, String firstValue, String secondValue, String thirdValue);

    public abstract void logSecureSessionFeatureOutputEvent(com.squareup.cardreaders.CardreaderConnectionId connectionId, SecureSessionFeatureOutput output);

    public abstract void logSerialNumber(com.squareup.cardreaders.BleCardreaderIdentifier readerIdentifier, String serialNumber);
}

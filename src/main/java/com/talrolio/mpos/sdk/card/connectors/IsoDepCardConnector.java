/*
 * Sends APDU commands to a contactless card over an Android IsoDep link and times both the link
 * and the exchanges. The IsoDep handle is set from outside, by NfcTagListener when a tag is
 * discovered, which also starts connectionTimer. Callers enable the connector before a tag arrives
 * and disable it at the end. Enabling resets both stopwatches. Disabling closes an open link and
 * stops the connection timer. execute talks to the card only while a handle is present and the
 * connector is enabled.
 */
package com.talrolio.mpos.sdk.card.connectors;

import android.nfc.tech.IsoDep;

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.base.ByteArrayApduResponse;
import com.sdk.timing.Stopwatch;

import java.io.IOException;

public final class IsoDepCardConnector implements CardConnector {
    public CardConnector.OnConnectionEstablishedCallback connectionCallback;
    public final Stopwatch connectionTimer = new Stopwatch();
    public final Stopwatch executionTimer = new Stopwatch();
    public boolean enabled;
    public IsoDep isoDep;

    @Override // com.talrolio.mpos.sdk.card.connectors.CardConnector
    public ApduResponse execute(ApduRequest apduRequest) {
        try {
            // Returns null when no tag has been attached or the connector is disabled, so callers
            // must handle a null response.
            if (this.isoDep != null && getEnabled()) {
                this.executionTimer.start();
                ByteArrayApduResponse byteArrayApduResponse = new ByteArrayApduResponse(this.isoDep.transceive(apduRequest.toByteArray()), null);
                this.executionTimer.stop();
                // Enabled is checked again after the blocking transceive. If setEnabled(false) ran
                // during the exchange, the response is dropped and null is returned, even though
                // the card answered.
                if (getEnabled()) {
                    return byteArrayApduResponse;
                }
            }
            return null;
        } catch (IOException e) {
            // The IOException from transceive, for example when the tag leaves the field, is
            // rethrown unchecked because execute declares no checked exception.
            throw sneakyThrow(e);
        }
    }

    @Override // com.talrolio.mpos.sdk.card.connectors.CardConnector
    public long getConnectionTime() {
        // Measures from the successful connect in NfcTagListener until the connector is disabled.
        return this.connectionTimer.getElapsedTime();
    }

    @Override // com.talrolio.mpos.sdk.card.connectors.CardConnector
    public boolean getEnabled() {
        return this.enabled;
    }

    @Override // com.talrolio.mpos.sdk.card.connectors.CardConnector
    public long getExecutionTime() {
        return this.executionTimer.getElapsedTime();
    }

    @Override // com.talrolio.mpos.sdk.card.connectors.CardConnector
    public void setEnabled(boolean enabled) {
        try {
            this.enabled = enabled;
            // Enabling only resets the timers. The link itself is opened later, when a tag is
            // discovered.
            if (enabled) {
                this.connectionTimer.reset();
                this.executionTimer.reset();
                return;
            }
            // The link is closed only if a tag is attached and still connected. The isoDep
            // reference is kept, so afterwards execute is blocked by the enabled flag rather than
            // by a null handle.
            IsoDep isoDep = this.isoDep;
            if (isoDep != null) {
                if (isoDep.isConnected()) {
                    this.isoDep.close();
                }
            }
            // Stops the timer that NfcTagListener started, so getConnectionTime covers connect to
            // disable.
            this.connectionTimer.stop();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @Override // com.talrolio.mpos.sdk.card.connectors.CardConnector
    public void setOnConnectionEstablishedCallback(CardConnector.OnConnectionEstablishedCallback onConnectionEstablishedCallback) {
        this.connectionCallback = onConnectionEstablishedCallback;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

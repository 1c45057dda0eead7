/*
 * Receives tags from Android reader mode and attaches them to the shared IsoDepCardConnector. A
 * tag is used only when the connector is enabled and the tag supports IsoDep; any other tag is
 * ignored. The listener stores the handle on the connector, connects, starts the connection timer
 * and then notifies the connection callback if one is set.
 */
package com.talrolio.mpos.sdk.card.connectors;

import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;

import java.io.IOException;

public final class NfcTagListener implements NfcAdapter.ReaderCallback {
    public final IsoDepCardConnector connector;

    public NfcTagListener(IsoDepCardConnector isoDepCardConnector) {
        this.connector = isoDepCardConnector;
    }

    @Override // android.nfc.NfcAdapter.ReaderCallback
    public void onTagDiscovered(Tag tag) {
        try {
            if (this.connector.getEnabled() && tag != null) {
                IsoDep isoDep = IsoDep.get(tag);
                if (isoDep == null) {
                    return;
                }
                // The handle is stored before connecting. If connect throws, the connector still
                // holds it, but the timer is not started and the callback is not called.
                this.connector.isoDep = isoDep;
                isoDep.connect();
                this.connector.isoDep.isConnected();
                // Started only after connect succeeds, so the connection time excludes the
                // handshake.
                this.connector.connectionTimer.start();
                CardConnector.OnConnectionEstablishedCallback onConnectionEstablishedCallback = this.connector.connectionCallback;
                if (onConnectionEstablishedCallback != null) {
                    onConnectionEstablishedCallback.onConnectionSet();
                }
            }
        } catch (IOException e) {
            // onTagDiscovered declares no checked exception, so an IOException from connect is
            // rethrown unchecked.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

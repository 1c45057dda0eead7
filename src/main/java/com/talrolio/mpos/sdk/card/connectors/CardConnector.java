package com.talrolio.mpos.sdk.card.connectors;

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;

import org.jetbrains.annotations.Nullable;

/**
 * A channel to the card: it runs one command APDU at a time while enabled, and says when a card
 * has connected.
 */
public interface CardConnector {
    /**
     * The card's raw response as content, or null when there is no card or the connector is off.
     */
    @Nullable
    ApduResponse execute(ApduRequest apduRequest);

    long getConnectionTime();

    boolean getEnabled();

    long getExecutionTime();

    void setEnabled(boolean enabled);

    void setOnConnectionEstablishedCallback(@Nullable OnConnectionEstablishedCallback callback);

    interface OnConnectionEstablishedCallback {
        void onConnectionSet();
    }
}

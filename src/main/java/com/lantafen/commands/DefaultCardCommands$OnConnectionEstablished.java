package com.lantafen.commands;

import com.talrolio.mpos.sdk.card.connectors.CardConnector;

/**
 * The connector's callback that enableConnection registers: once a card connects while the
 * connector is on, the caller's callback gets the commands.
 */
public final class DefaultCardCommands$OnConnectionEstablished implements CardConnector.OnConnectionEstablishedCallback {
    private final CardConnector connector;
    private final CardCommands commands;
    private final ConnectionCallback callback;

    public DefaultCardCommands$OnConnectionEstablished(CardConnector connector, CardCommands commands, ConnectionCallback callback) {
        this.connector = connector;
        this.commands = commands;
        this.callback = callback;
    }

    @Override
    public void onConnectionSet() {
        if (this.connector.getEnabled()) {
            this.callback.onConnectionEstablished(this.commands);
        }
    }
}

/*
 * Adapts TransactionCallback, whose methods carry no transaction, onto TransactionEvents by
 * binding one InternalTransaction at construction and passing it with every forwarded call. Each
 * of the three callbacks delegates straight to the event handler, and the CA public key lookup
 * returns the handler's result unchanged, including null.
 */
package com.s.eb;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import org.jetbrains.annotations.Nullable;

public final class BoundTransactionCallback implements TransactionCallback {
    private final InternalTransaction transaction;
    private final TransactionEvents eventHandler;
    private final com.s.settings.Settings settings;

    /**
     * All three references are fixed here for the life of the callback; the bound transaction is
     * the one reported to the handler on every event.
     */
    public BoundTransactionCallback(InternalTransaction transaction, TransactionEvents eventHandler, com.s.settings.Settings settings) {
        super();
        this.transaction = transaction;
        this.eventHandler = eventHandler;
        this.settings = settings;
    }

    @Override
    public void onComplete(TransactionOutcome outcome) {
        this.eventHandler.onComplete(this.transaction, outcome);
    }

    @Override
    public void onUiRequest(UiRequest uiRequest) {
        this.eventHandler.onUiRequest(this.transaction, uiRequest);
    }

    @Override
    @Nullable
    public TerminalCAPublicKey onCaPublicKeyRequest(String index, String rid) {
        return this.eventHandler.onCaPublicKeyRequest(this.transaction, index, rid);

    }
}

/*
 * Declares the five things a transaction's kernel reports. Two data requests are answered through
 * a callback, and a CA public key lookup is answered by return value. The other two are cardholder
 * UI messages and the final outcome. Methods that carry a TransactionSession tell the listener
 * which transaction the event belongs to.
 */
package com.sdk.transaction;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest;
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest;
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse;
import com.talrolio.mpos.sdk.transaction.outcome.TransactionOutcome;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * What a transaction's kernel tells: its requests for data, the messages for the cardholder and the outcome.
 */
public interface TransactionEventListener {
    /**
     * The response goes back through the callback rather than a return value, so the listener can
     * supply it later.
     */
    void onPinEntered(ExtendedLoggingDataRequest request, Function1<? super ExtendedLoggingDataResponse, Unit> callback);

    void onDrlUsed(DataStorageRequest request, Function1<? super DataStorageResponse, Unit> callback);

    /**
     * The answer may be null; the key is looked up by the given index and RID.
     */
    @Nullable
    TerminalCAPublicKey onPublicKeyProvided(TransactionSession session, String index, String rid);

    void onUIRequestPosted(TransactionSession session, UiRequest uiRequest);

    void onOutcomeProvided(TransactionSession session, TransactionOutcome outcome);
}

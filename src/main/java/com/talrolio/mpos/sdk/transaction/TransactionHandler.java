/*
 * Callbacks from a card transaction to its caller: the logging and data storage requests are
 * answered by invoking a callback function, while the key request is answered by the return value,
 * which may be null.
 */
package com.talrolio.mpos.sdk.transaction;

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
 * The caller's side of a transaction: the messages to show, the outcome, and the data the kernel asks for.
 */
public interface TransactionHandler {
    /**
     * The response goes back through the callback; this method itself returns nothing.
     */
    void onExtendedLoggingDataProcessingRequest(ExtendedLoggingDataRequest request, Function1<? super ExtendedLoggingDataResponse, Unit> callback);

    void onDataStorageProcessingRequest(DataStorageRequest request, Function1<? super DataStorageResponse, Unit> callback);

    /**
     * The Transaction passed in identifies the transaction the outcome belongs to, so one handler
     * can serve several.
     */
    void onComplete(Transaction transaction, TransactionOutcome outcome);

    /**
     * The return value may be null, as the annotation marks.
     */
    @Nullable
    TerminalCAPublicKey onCAPKeyRequest(Transaction transaction, String index, String rid);

    void onUIRequest(Transaction transaction, UiRequest uiRequest);
}

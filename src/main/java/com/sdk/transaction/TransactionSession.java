package com.sdk.transaction;

import com.lantafen.memory.Clearable;
import com.talrolio.mpos.sdk.transaction.Transaction;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

import org.jetbrains.annotations.NotNull;

/**
 * A transaction as the kernel runs it: its processing data, handed to the server when the outcome comes, and finished
 * before the caller hears of it.
 */
public interface TransactionSession extends Transaction {
    /** Keeps the transaction's data objects for the host's authorization (the ICC data). */
    void submitToServer();

    @NotNull
    ProcessingData getProcessingData();

    void finish();

    /** The card data that is wiped once the outcome has been handled. */
    @NotNull
    Clearable getDataState();
}

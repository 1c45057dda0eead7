/*
 * Entry points that start card transactions, each returning a non-null Transaction driven by the
 * given TransactionHandler.
 */
package com.talrolio.mpos.sdk.cardreader;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.StartDWriteDataStorageUpdate;
import com.talrolio.mpos.sdk.cardreader.entrypoint.model.WriteDataStorageUpdate;
import com.talrolio.mpos.sdk.data.external.TransactionExtras;
import com.talrolio.mpos.sdk.transaction.Transaction;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionHandler;

import org.jetbrains.annotations.NotNull;

public interface CardReader {
    @NotNull
    Transaction startKernelTransaction(TransactionData transactionData, TransactionHandler transactionHandler, TransactionExtras transactionExtras);

    @NotNull
    Transaction startModeCTransaction(TransactionData transactionData, TransactionHandler transactionHandler, TransactionExtras transactionExtras);

    /**
     * Re-presentment variants start from a data storage update in place of TransactionData, with
     * no extras.
     */
    @NotNull
    Transaction startRePresentment(WriteDataStorageUpdate writeDataStorageUpdate, TransactionHandler transactionHandler);

    @NotNull
    Transaction startRePresentmentStartD(StartDWriteDataStorageUpdate startDWriteDataStorageUpdate, TransactionHandler transactionHandler);

    @NotNull
    Transaction startTransaction(TransactionData transactionData, TransactionHandler transactionHandler);
}

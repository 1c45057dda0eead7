package com.talrolio.mpos.sdk.transaction;

/**
 * A card transaction that a CardReader started; what happens in it comes to its TransactionHandler.
 */
public interface Transaction {
    /** True until the transaction has its outcome. */
    boolean isProcessing();
}

package com.talrolio.mpos.sdk.cardreader.entrypoint.model

import com.talrolio.mpos.sdk.transaction.TransactionData

/**
 * A data storage update for a restart at Start D (EMV Book B, 3.5): the kernel goes straight to the application
 * whose ADF name it names, with no combination selection.
 */
class StartDWriteDataStorageUpdate(transactionData: TransactionData, data: ByteArray, val adfName: ByteArray) :
    WriteDataStorageUpdate(transactionData, data)

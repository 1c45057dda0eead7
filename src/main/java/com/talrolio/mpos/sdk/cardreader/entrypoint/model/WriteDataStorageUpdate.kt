package com.talrolio.mpos.sdk.cardreader.entrypoint.model

import com.talrolio.mpos.sdk.transaction.TransactionData

/**
 * What the host gives back for the card after an online request: the data to write into the card's data storage
 * (PUT DATA) when it is presented again, in the transaction it came for.
 */
open class WriteDataStorageUpdate(val transactionData: TransactionData, val data: ByteArray)

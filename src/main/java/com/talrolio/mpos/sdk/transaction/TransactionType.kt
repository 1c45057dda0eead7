package com.talrolio.mpos.sdk.transaction

/**
 * The transaction types (9C, ISO 8583 processing code's first digits).
 */
enum class TransactionType(val value: Int) {
    PURCHASE(0x00),
    CASH(0x01),
    PURCHASE_WITH_CASHBACK(0x09),
    REFUND(0x20),
}

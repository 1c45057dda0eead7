package com.talrolio.mpos.sdk.transaction.processing

/**
 * A combination's pre-processing indicators (EMV Book B, 3.1.1): b, status check requested; the copy of its terminal
 * transaction qualifiers that the kernel sends.
 */
class Connect(terminalTransactionQualifiers: ByteArray) {
    @JvmField
    var b: Boolean = false

    val ttq: ByteArray = terminalTransactionQualifiers.copyOf()
}

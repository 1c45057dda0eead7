package com.talrolio.mpos.sdk.cardreader.config

/**
 * The terminal transaction qualifiers (9F66, EMV Book C-3, Annex A): four bytes of what the reader supports and asks
 * of the card.
 */
class TerminalTransactionQualifiers(bytes: ByteArray) {
    private val value = bytes.copyOf()

    init {
        require(value.size == 4) { "TTQ has four bytes" }
    }

    fun toByteArray(): ByteArray = value.copyOf()
}

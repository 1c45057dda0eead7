package com.lorlatec.recovery

/**
 * Data recovered from a card's signature with its public key: format, session key and trailer.
 */
interface RecoveredData {
    fun getSessionKey(): ByteArray

    fun getTrailer(): ByteArray

    fun getFormat(): ByteArray
}

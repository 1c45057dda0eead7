package com.sdk.parser

/**
 * Reads the data of a card's reply into what it holds.
 */
interface ResponseParser<Result> {
    fun parse(response: ByteArray): Result
}

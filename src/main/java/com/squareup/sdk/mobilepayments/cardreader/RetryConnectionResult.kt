package com.squareup.sdk.mobilepayments.cardreader

/**
 * The result of an attempt to retry a reader connection.
 */
public enum class RetryConnectionResult {
    /**
     * Retrying connection to the reader has started.
     */
    STARTING_RECONNECTION,

    /**
     * Connection to the reader cannot be reestablished.
     */
    UNABLE_TO_RETRY,

    /**
     * The reader is already attempting to connect.
     */
    READER_ALREADY_CONNECTING_TO_SQUARE,

    /**
     * The reader was not found.
     */
    READER_NOT_FOUND,
}

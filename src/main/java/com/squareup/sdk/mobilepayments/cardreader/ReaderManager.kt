package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.sdk.mobilepayments.core.Callback
import com.squareup.sdk.mobilepayments.core.CallbackReference
import com.squareup.sdk.mobilepayments.core.Result

/**
 * Tracks paired Card Readers, looked up by ReaderInfo.id. ReaderInfo equality also covers status,
 * battery and firmware, so an instance held from earlier may not equal the current one for the
 * same reader. Match readers by id instead.
 */
interface ReaderManager {
    /**
     * Settings of the Card Readers */
    val readerSettings: ReaderSettings

    /**
     * Get a [ReaderInfo] for a tracked Card Reader.
     *
     * The id should be same as the `id` field from the results of
     * [getReaders].
     *
     * @param id The id of Card Reader.
     * @return The [ReaderInfo] associated with the Card Reader, or `null` if the
     *     Card Reader is not tracked.
     */
    fun getReader(id: String): ReaderInfo?

    /**
     * Get a list of the currently tracked Card Readers.
     *
     * This list can be used with [setReaderChangedCallback] to keep track of
     * Card Readers.
     *
     * @return A list of [ReaderInfo]s for paired Card Readers.
     */
    val readers: List<ReaderInfo>

    /**
     * Initiate the Bluetooth pairing process.
     *
     * Pairing can fail for several reasons, including hardware not supporting
     * Bluetooth, Bluetooth being disabled or the user failing to pair a Card
     * Reader with this device.
     * @param callback A function that is called with a [Result] parameter that
     * indicates whether pairing was successful or not.
     * @return A [PairingHandle] for the started pairing.
     */
    fun pairReader(callback: Callback<Result<Boolean, PairingErrorCode>>): PairingHandle

    /** @returns true if the pairing process is in progress, false otherwise.*/
    val isPairingInProgress: Boolean

    /** Retry connecting to a lost Card Reader.
     *
     * @param reader The [ReaderInfo] of the Card Reader.
     * @return The [RetryConnectionResult] of the request.
     */
    fun retryConnection(reader: ReaderInfo): RetryConnectionResult

    /**
     * Forgets a Card Reader.
     *
     * @param reader The [ReaderInfo] of the Card Reader to forget.
     */
    fun forget(reader: ReaderInfo)

    /**
     * Blink a Card Reader to identify it.
     *
     * @param reader The [ReaderInfo] of the Card Reader to identify.
     */
    fun blink(reader: ReaderInfo)

    /**
     * Add a callback to be notified of changes to the Card Readers.
     *
     * @param callback A function that receives an [ReaderChangedEvent].
     * @return a CallbackReference for the registered callback.
     */
    fun setReaderChangedCallback(callback: Callback<ReaderChangedEvent>): CallbackReference

    /**
     * @return Tap To Pay settings
     */
    fun getTapToPaySettings(): TapToPaySettings

    /**
     * 60000 milliseconds is 60 seconds. It is declared as Int, so convert it where a Long duration
     * is expected.
     */
    companion object {
        /** Timeout in milliseconds of the pairing process */
        const val PAIRING_TIMEOUT_MILLIS = 60000
    }
}

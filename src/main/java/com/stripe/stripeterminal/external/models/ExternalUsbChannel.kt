package com.stripe.stripeterminal.external.models

/**
 * A communication channel for an external USB device.
 *
 * @property vendorId Vendor identifier used to find and access the USB device.
 * @property productId Product identifier used to find and access the USB device.
 * @property serialNumber Serial number used to find and access the USB device.
 * @property pollingIntervalMs Interval, in milliseconds, at which the USB device needs to be polled.
 * @property packetSize The largest packet size, in bytes, for reading and writing data to the USB device.
 * @property readWriteTimeoutMs Timeout, in milliseconds, for all read and write operations to the USB device.
 * @property listener Listener notified when the USB device is disconnected.
 */
interface ExternalUsbChannel : ReaderConnection {
    /**
     * The device identifiers are read-only for the channel's life. Only the polling, packet and
     * timeout settings below can change.
     */
    val vendorId: Int
    val productId: Int
    val serialNumber: String
    /**
     * These can be reassigned after the channel is created. The interval and timeout are in
     * milliseconds, and the packet size is in bytes.
     */
    var pollingIntervalMs: Int
    var packetSize: Int
    var readWriteTimeoutMs: Int
    /**
     * The listener is non-nullable, so one must always be assigned. No null value means "no
     * listener".
     */
    var listener: ExternalUsbChannelListener

    /**
     * Reads data from the USB device.
     *
     * @param completion Callback called when the read finishes.
     */
    fun readData(
        completion: DataCompletionCallback
    )

    /**
     * Write data to the USB device.
     *
     * @param data The data to write to the device.
     * @param completion Callback called when the write finishes.
     */
    fun writeData(
        data: ByteArray,
        completion: ErrorCompletionCallback
    )

    /**
     * Disconnects from the USB device.
     *
     * @param reason Reason the device was disconnected.
     */
    fun disconnectWithReason(reason: DisconnectReason)

    /**
     * Completion callback that represents the success or failure of a data operation.
     */
    interface DataCompletionCallback {
        /**
         * Called once the underlying operation is complete.
         *
         * @param data Data returned by the operation or `null` if it failed.
         * @param errorMessage Error message if the operation failed or `null` if it succeeded.
         */
        fun onCompletion(data: ByteArray?, errorMessage: String?)
    }

    /**
     * Completion callback that represents the success or failure of an operation that does not
     * return a value.
     */
    interface ErrorCompletionCallback {
        /**
         * Called once the underlying operation is complete.
         *
         * @param errorMessage Error message if the operation failed or `null` if it succeeded.
         */
        fun onCompletion(errorMessage: String?)
    }

    /**
     * The reason for disconnecting the USB device.
     */
    enum class DisconnectReason {
        REQUESTED,

        /** The reader has disconnected on its own. */
        READER_DISCONNECTED,

        /** The reader stand has disconnected. */
        STAND_DISCONNECTED,

        READER_RESET,
        READ_ERROR,
        WRITE_ERROR
    }

    /**
     * Listener notified when the USB device is disconnected.
     */
    interface ExternalUsbChannelListener {
        /**
         * This takes the same enum that disconnectWithReason does, so requested and spontaneous
         * disconnects arrive through one type.
         */
        fun onDisconnected(reason: DisconnectReason)
    }
}

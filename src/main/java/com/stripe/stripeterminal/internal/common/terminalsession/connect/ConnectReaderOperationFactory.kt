/*
 * Declares how connect and reconnect operations are built, so callers get them without wiring
 * their dependencies. The overload that takes a plain reader wraps it in a lazy and forwards to
 * the lazy overload, so implementers supply only that overload and the reconnect one.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.connect

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.`enum`.InternalDisconnectReason

internal interface ConnectReaderOperationFactory {
    fun createConnectReaderOp(
        reader: Reader,
        config: ConnectionConfiguration,
        callback: ReaderCallback
    ) = createConnectReaderOp(lazy { reader }, config, callback)

    /**
     * Taking a Lazy lets the operation resolve the reader on first access rather than when it is
     * created.
     */
    fun createConnectReaderOp(
        readerLazy: Lazy<Reader>,
        config: ConnectionConfiguration,
        callback: ReaderCallback
    ): ConnectReaderOperation

    fun createReconnectReaderOp(
        reader: Reader,
        disconnectReason: DisconnectReason,
        internalDisconnectReason: InternalDisconnectReason,
        callback: Callback
    ): ReconnectReaderOperation
}

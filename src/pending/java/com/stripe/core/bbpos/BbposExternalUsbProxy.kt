/*
 * Adapts an ExternalUsbChannel to the SCPExternalUsbChannelInterface that the device library
 * calls, so the library can talk over a USB channel supplied from outside. Getters and most
 * setters pass values straight through. Disconnect reasons and the read, write and disconnect
 * callbacks are translated with the convert extensions from the mappers package. The companion
 * Factory is the device controller's default BbposExternalUsbChannelFactory and creates one proxy
 * per channel.
 */
package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.SCPExternalUsbChannelInterface
import com.stripe.core.bbpos.mappers.convert
import com.stripe.stripeterminal.external.models.ExternalUsbChannel

/**
 * A proxy for the [ExternalUsbChannel] that implements the [SCPExternalUsbChannelInterface].
 */
@SuppressWarnings("SHADOW_DEPENDENCY_VIOLATION")
internal class BbposExternalUsbProxy(
    private val externalUsbChannel: ExternalUsbChannel
) : SCPExternalUsbChannelInterface {
    override fun disconnectWithReason(
        reason: SCPExternalUsbChannelInterface.DisconnectReason
    ) {
        externalUsbChannel.disconnectWithReason(reason.convert())
    }

    override fun getPacketSize(): Int {
        return externalUsbChannel.getPacketSize()
    }

    override fun getPollingIntervalMs(): Int {
        return externalUsbChannel.getPollingIntervalMs()
    }

    override fun getProductId(): Int {
        return externalUsbChannel.getProductId()
    }

    override fun getReadWriteTimeoutMs(): Int {
        return externalUsbChannel.getReadWriteTimeoutMs()
    }

    override fun getVendorId(): Int {
        return externalUsbChannel.getVendorId()
    }

    /**
     * The library's completion interface is converted to the channel's callback type, so read
     * results reach the library through that callback rather than through a return value.
     */
    override fun readData(
        completionInterface: SCPExternalUsbChannelInterface.DataCompletionInterface
    ) {
        externalUsbChannel.readData(
            callback = completionInterface.convert()
        )
    }

    override fun setListener(
        didDisconnectWithReasonInterface:
        SCPExternalUsbChannelInterface.DidDisconnectWithReasonInterface?
    ) {
        // A null listener produces no call, so the channel's current listener is left as it was.
        if (didDisconnectWithReasonInterface != null) {
            externalUsbChannel.setListener(
                callback = didDisconnectWithReasonInterface.convert()
            )
        }
    }

    override fun setPacketSize(size: Int) {
        externalUsbChannel.setPacketSize(size)
    }

    override fun setPollingIntervalMs(pollingIntervalMs: Int) {
        externalUsbChannel.setPollingIntervalMs(pollingIntervalMs)
    }

    override fun setProductId(productId: Int) {
    }

    override fun setReadWriteTimeoutMs(readWriteTimeoutMs: Int) {
        externalUsbChannel.setReadWriteTimeoutMs(readWriteTimeoutMs)
    }

    override fun setVendorId(vendorId: Int) {
    }

    /**
     * The bytes are handed over as they are, and the completion interface is converted so the
     * write's outcome is reported back through the library's interface.
     */
    override fun writeData(
        data: ByteArray,
        completionInterface: SCPExternalUsbChannelInterface.ErrorCompletionInterface
    ) {
        externalUsbChannel.writeData(
            data = data,
            callback = completionInterface.convert()
        )
    }

    companion object Factory : BbposExternalUsbChannelFactory {
        override fun create(
            channel: ExternalUsbChannel
        ): SCPExternalUsbChannelInterface {
            return BbposExternalUsbProxy(channel)
        }
    }
}

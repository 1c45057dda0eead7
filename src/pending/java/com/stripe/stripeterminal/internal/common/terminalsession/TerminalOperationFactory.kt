package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.EasyConnectConfiguration
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivateReaderOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.connect.ConnectReaderOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.discovery.ReaderDiscoveryOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.payment.PaymentIntentOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderBatteryInfoOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.refund.RefundOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.setup.SetupIntentOperationFactory

/**
 * Gathers every per-area operation factory into one type, so easyConnectOperation can be a default
 * built only from createDiscoveryOperation and createConnectReaderOp.
 */
internal interface TerminalOperationFactory :
    ActivateReaderOperationFactory,
    ConnectReaderOperationFactory,
    PaymentIntentOperationFactory,
    ReaderBatteryInfoOperationFactory,
    ReaderDiscoveryOperationFactory,
    RefundOperationFactory,
    ResetPaymentStateOperationFactory,
    SetupIntentOperationFactory
{
    /**
     * Conveniently discover and connect to a reader using the specified configuration.
     *
     * A discovery operation is followed by a connect operation that uses the reader handed over
     * through [EasyConnectDiscoveryListener], calling results back to [readerCallback].
     *
     * @param easyConnectConfiguration
     *   Configuration of the easy-connect process.
     * @param readerCallback
     *   Callback for outcome of reader connection operation when it's called.
     * @return
     *   A [CompositeOperation.Cancelable] that describes the overall work performed by this high-level
     *   API.
     */
    fun easyConnectOperation(
        easyConnectConfiguration: EasyConnectConfiguration,
        readerCallback: ReaderCallback
    ): CompositeOperation.Cancelable {
        // One instance is shared: the discovery listener fills it and the connect step reads it.
        // The connect op is built before any reader exists, so it takes this Lazy rather than a
        // Reader.
        val easyConnectLazyReader = EasyConnectLazyReader()
        val discoveryListener = EasyConnectDiscoveryListener(easyConnectLazyReader)
        // Discovery results go to a wrapper around the same readerCallback that the connect step
        // reports to.
        val easyConnectDiscoverReadersCallback = EasyConnectDiscoverReadersCallback(readerCallback)
        // Discovery is listed before connect. Reading the lazy reader before discovery sets it
        // throws UNEXPECTED_SDK_ERROR.
        val operations = listOf(
            createDiscoveryOperation(
                discoveryConfiguration = easyConnectConfiguration.discoveryConfiguration,
                discoveryListener = discoveryListener,
                discoveryCallback = easyConnectDiscoverReadersCallback,
            ),
            createConnectReaderOp(
                reader = easyConnectLazyReader,
                configuration = easyConnectConfiguration.connectionConfiguration,
                readerCallback = readerCallback,
            ),
        )

        // Cancelling this composite covers both steps under one name.
        return CompositeOperation.Cancelable(operations, "EasyConnectOperation")
    }
}

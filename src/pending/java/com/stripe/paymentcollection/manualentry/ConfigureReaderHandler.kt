/*
 * Configures the reader for manual card entry: on entering CONFIGURE_READER with data, it builds a
 * reader configuration from the amount, transaction types and skipCvv flag and sends it to the
 * event delegate. Nothing is sent when the data is null.
 */
package com.stripe.paymentcollection.manualentry

import com.stripe.hardware.ReaderConfiguration
import com.stripe.paymentcollection.ConfigureReaderEvent
import com.stripe.paymentcollection.PaymentCollectionEventDelegate
import com.stripe.paymentcollection.generateConfigureReaderEvent
import com.stripe.paymentcollection.log.PaymentCollectionLogger
import com.stripe.stripeterminal.external.models.DeviceType

/**
 * Handler for the Configuring Reader State.
 */
internal class ConfigureReaderHandler(
    eventDelegate: PaymentCollectionEventDelegate,
    private val logger: PaymentCollectionLogger,
) : ManualEntryHandler(ManualEntryState.CONFIGURE_READER, eventDelegate) {
    private fun configureReader(data: ManualEntryData) {
        // Only the manual entry interface is requested, with no AIDs, no tip-eligible amount, an
        // unknown device type and automatic application selection; the two positional flags are
        // both false.
        val configuration = generateConfigureReaderEvent(
            readerInterfaces = ReaderConfiguration.MANUAL_ENTRY,
            amount = data.amount,
            transactionType = data.transactionType,
            emvTransactionType = data.emvTransactionType,
            false,
            false,
            deviceType = DeviceType.UNKNOWN,
            tipEligibleAmount = null,
            aids = listOf(),
            s700MagStripeOnly = false,
            applicationSelectionType = ReaderConfiguration.ApplicationSelectionType.AUTO,
            s700ManualPanEntryOption = when (data.skipCvv.asBoolean) {
                // With skipCvv set, the option explicitly disallows CVV bypass on CVV failure;
                // otherwise the option's defaults apply.
                true -> ReaderConfiguration.ManualPanEntryOption(
                    allowCvvBypassOnCvvFailure = false,
                )
                false -> ReaderConfiguration.ManualPanEntryOption()
            },
        )
        eventDelegate.onHandlePaymentCollectionEvent(ConfigureReaderEvent(configuration))
    }

    /**
     * Functions:
     * - Configure the reader for manual entry
     */
    override fun onEnter(current: ManualEntryData?, from: ManualEntryState?) {
        super.onEnter(current, from)
        logger.i("ConfigureReaderHandler.onEnter")
        current?.let {
            configureReader(it)
        }
    }
}

package com.stripe.paymentcollection

import com.stripe.hardware.tipping.TipSelectionResult

/**
 * A [HardwareListenerEvent] emitted when the user has made a tip selection.
 *
 * @property tipSelectionResult The [TipSelectionResult] of the selection
 */
data class HardwareTippingCollectionResultEvent(
    val tipSelectionResult: TipSelectionResult
) : HardwareListenerEvent()

package com.stripe.paymentcollection

import com.stripe.hardware.tipping.TipConfigValidationResult

/**
 * Hardware event that starts tip collection on the device.
 *
 * @param config The validated tip configuration
 */
data class HardwareTippingCollectionEvent(val config: TipConfigValidationResult) : HardwareEvent()

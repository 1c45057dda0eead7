/*
 * Defines a public hardware event that wraps a ReaderConfiguration value.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.ReaderConfiguration

data class ConfigureReaderEvent(val configuration: ReaderConfiguration) : HardwareEvent()

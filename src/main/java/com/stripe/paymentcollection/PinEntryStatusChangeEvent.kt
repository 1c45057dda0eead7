package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.PinEntryStatus

/**
 * toString hides epb and epbKsn, so logging this event never prints them.
 */
internal data class PinEntryStatusChangeEvent(
    val status: PinEntryStatus,
    val epb: String?,
    val epbKsn: String?
) : HardwareListenerEvent() {
    // The PIN block and its key serial number are redacted
    override fun toString(): String =
        "PinEntryStatusChangeEvent(status=$status, epb=\u2588\u2588, epbKsn=\u2588\u2588)"
}

/*
 * Hardware event carrying the set of reader interfaces to poll for card status.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.ReaderInterface

data class StartPollingForCardStatusEvent(val readerInterface: Set<ReaderInterface>) : HardwareEvent()

/*
 * Hardware event carrying the CancellationPhase in which the reader is stopped.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.emv.CancellationPhase

data class StopReaderEvent(val phase: CancellationPhase) : HardwareEvent()

/*
 * Hardware listener event that wraps an intermediate EMV transaction error.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.emv.IntermediateTransactionError

data class IntermediateErrorEvent(val error: IntermediateTransactionError) : HardwareListenerEvent()

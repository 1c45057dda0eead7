/*
 * Hardware event holding a single boolean confirm flag for final confirmation.
 */
package com.stripe.paymentcollection

data class SendFinalConfirmEvent(val confirm: Boolean) : HardwareEvent()

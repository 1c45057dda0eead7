/*
 * A NetworkEvent whose one flag says whether the non-card payment method action was approved.
 */
package com.stripe.paymentcollection

data class NonCardPaymentMethodActionCompletionEvent(val transactionApproved: Boolean) : NetworkEvent()

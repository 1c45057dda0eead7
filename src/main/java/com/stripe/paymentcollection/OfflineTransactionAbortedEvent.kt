/*
 * Stateless user-interaction event for an aborted offline transaction.
 */
package com.stripe.paymentcollection

data object OfflineTransactionAbortedEvent : UserInteractionEvent()

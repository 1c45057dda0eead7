/*
 * User-interaction event for presenting NFC collection, with a flag for showing cancel.
 */
package com.stripe.paymentcollection

internal data class PresentNfcCollectionEvent(val showCancelButton: Boolean) :
    UserInteractionEvent()

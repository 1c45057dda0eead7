/*
 * Defines a user-interaction event carrying the Amount taken from collection data.
 */
package com.stripe.paymentcollection

import com.stripe.currency.Amount

internal data class DonationCollectionEvent(val amount: Amount) : UserInteractionEvent()

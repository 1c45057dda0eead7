/*
 * User-interaction event carrying the model used to present account-type selection.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.AccountTypeSelectionModel

internal data class PresentAccountTypeSelectionEvent(val model: AccountTypeSelectionModel) :
    UserInteractionEvent()

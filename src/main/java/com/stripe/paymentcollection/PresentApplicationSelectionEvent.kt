/*
 * User-interaction event carrying the model used to present application selection.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.ApplicationSelectionModel

internal data class PresentApplicationSelectionEvent(val model: ApplicationSelectionModel) :
    UserInteractionEvent()

/*
 * Defines a user-interaction event whose only payload is a CollectionCompletedModel.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.CollectionCompletedModel

internal data class CollectionCompleteEvent(val model: CollectionCompletedModel) : UserInteractionEvent()

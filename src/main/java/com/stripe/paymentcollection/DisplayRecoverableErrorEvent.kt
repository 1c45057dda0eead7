/*
 * Defines a user-interaction event whose only payload is a RecoverableErrorModel.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.RecoverableErrorModel

internal data class DisplayRecoverableErrorEvent(val model: RecoverableErrorModel) : UserInteractionEvent()

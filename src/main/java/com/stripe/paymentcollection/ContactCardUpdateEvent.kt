/*
 * Defines a hardware-listener event carrying the updated ContactCardSlotState value.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.ContactCardSlotState

data class ContactCardUpdateEvent(val updatedCardState: ContactCardSlotState) : HardwareListenerEvent()

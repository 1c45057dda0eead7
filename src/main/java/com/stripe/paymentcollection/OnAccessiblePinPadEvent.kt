/*
 * Hardware listener event that carries one accessible PIN pad touch.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.AccessiblePinPadTouchEvent

data class OnAccessiblePinPadEvent(
    val accessiblePinPadTouchEvent: AccessiblePinPadTouchEvent
) : HardwareListenerEvent()

/*
 * Defines a single data-free event object in the AutomationEvent family.
 */
package com.stripe.paymentcollection

internal data object ClearMagStripeStateEvent : AutomationEvent()

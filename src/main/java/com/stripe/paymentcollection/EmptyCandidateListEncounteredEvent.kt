package com.stripe.paymentcollection

/**
 * Hardware listener event raised when an empty candidate list is encountered.
 */
data object EmptyCandidateListEncounteredEvent : HardwareListenerEvent()

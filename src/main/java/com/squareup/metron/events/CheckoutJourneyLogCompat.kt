package com.squareup.metron.events

import com.squareup.owners.Team
import unnamed.SealedEvent

/**
 * The Metron log of a finished checkout journey: the journey's record, the checkout metadata the
 * journey collected, and the journey itself. Written from its caller (the user journey metadata
 * plugin's collector), its fields in the order the caller passes them.
 */
data class CheckoutJourneyLogCompat(
    val checkoutJourney: Map<String, Any?>,
    val enabledFeatureFlags: Any?,
    val checkoutUserJourneyFeatures: Any?,
    val isOrderModeEnabled: Any?,
    val activeUserJourney: Map<String, Any?>,
    val metadata: Map<String, Any?>,
) : SealedEvent(Team.CHECKOUT_FLOW) {

    /** How the checkout journey ended. */
    enum class Outcome { FAILED, SUCCEEDED, CANCELED, CRASHED, KILLED, TERMINATED }
}

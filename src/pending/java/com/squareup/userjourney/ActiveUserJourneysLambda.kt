package com.squareup.userjourney

import unnamed.ActiveUserJourney
import unnamed.JourneyKey

private object ActiveUserJourneysLambda : (Map<JourneyKey, ActiveUserJourney>) -> List<ActiveUserJourney> {
    /**
     * Copies the values into a new list; an empty map gives empty.
     */
    override fun invoke(map: Map<JourneyKey, ActiveUserJourney>) = map.values.toList()
}

/*
 * Copies the journey map's values into a list, dropping the JourneyConfig keys.
 */
package com.squareup.userjourney

import unnamed.ActiveUserJourney
import unnamed.JourneyConfig

internal object ActiveUserJourneysLambda : (Map<JourneyConfig, ActiveUserJourney>) -> List<ActiveUserJourney> {
    override fun invoke(map: Map<JourneyConfig, ActiveUserJourney>) = map.values.toList()
}

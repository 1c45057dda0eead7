package unnamed

/**
 * Told of each user journey event (started, updated, finished: a [ValueProvider4], the journeys'
 * `UserJourneyEvent`). Written from its callers: the pending `UserJourneyTracker` calls it for every
 * listener of its Dagger set, and the pending header and CDP handlers (`UserJourneyHandler.kt`)
 * implement it.
 */
interface UserJourneyEventListener {
  fun onEvent(event: ValueProvider4)
}

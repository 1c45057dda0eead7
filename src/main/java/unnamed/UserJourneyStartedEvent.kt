package unnamed

/**
 * Told to the journey listeners when a journey starts; provides the journey that started.
 */
data class UserJourneyStartedEvent(val journey: ActiveUserJourney) : ValueProvider4 {
    override fun get(): DataSource = journey
}

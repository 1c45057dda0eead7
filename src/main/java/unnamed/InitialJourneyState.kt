package unnamed

/**
 * The backing API a journey starts with; the journey starter gives it to every new journey.
 */
object InitialJourneyState {
    override fun toString(): String = "InitialJourneyState"
}

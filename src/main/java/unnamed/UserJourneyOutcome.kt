package unnamed

/** How a user journey ended. */
typealias UserJourneyOutcome = Outcome2

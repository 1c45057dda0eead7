package unnamed

/** A user journey event (started, updated, finished): what the journey listeners are told of. */
typealias UserJourneyEvent = ValueProvider4

package unnamed

/** The event told when a user journey finishes. */
typealias UserJourneyFinishedEvent = Finished

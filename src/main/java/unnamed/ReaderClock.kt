package unnamed

/** The clock one reader's workflow is given. Written from its callers (CardreaderWorkflow takes it; none of its members is called there). */
interface ReaderClock

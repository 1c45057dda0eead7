package unnamed

/** The clock one reader's workflow is given: the time source of its pending update workflow. Written from its callers (CardreaderWorkflow takes it; none of its members is called there). */
interface ReaderClock : TimeSource2

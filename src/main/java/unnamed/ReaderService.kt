package unnamed

/** The reader service one reader's workflow is given (its `readerStore`). Written from its callers (CardreaderWorkflow takes it; none of its members is called there). */
interface ReaderService

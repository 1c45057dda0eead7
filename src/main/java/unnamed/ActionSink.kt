package unnamed

/** Where one reader's workflow sends the actions it asks of the readers as a whole. Written from its callers (CardreaderWorkflow takes it; none of its members is called there). */
interface ActionSink

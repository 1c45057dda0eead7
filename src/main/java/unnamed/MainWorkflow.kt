package unnamed

/** The main workflow the card reader interaction workflow is given. Written from its callers (the interaction workflow takes it; none of its members is called there). */
interface MainWorkflow

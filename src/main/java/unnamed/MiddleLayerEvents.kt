package unnamed

/** Where the card reader interaction workflow's middle-layer events go. Written from its callers (the interaction workflow takes it; none of its members is called there). */
interface MiddleLayerEvents

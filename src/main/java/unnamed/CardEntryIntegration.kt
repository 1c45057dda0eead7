package unnamed

/** The card entry side the card reader interaction workflow works with. Written from its callers (the interaction workflow takes it; none of its members is called there). */
interface CardEntryIntegration

package unnamed

/** The card readers' events as the card reader interaction workflow takes them. Written from its callers (the interaction workflow takes it; none of its members is called there). */
interface CardreaderEvents

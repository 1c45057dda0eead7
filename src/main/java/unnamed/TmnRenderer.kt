package unnamed

/** What renders TMN (e-money) payments for the card reader interaction workflow. Written from its callers (the interaction workflow takes it; none of its members is called there). */
interface TmnRenderer

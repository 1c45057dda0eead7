package unnamed

/** The TMN (e-money) session the card reader interaction workflow is given. Written from its callers (the interaction workflow takes it; none of its members is called there). */
interface TmnSession

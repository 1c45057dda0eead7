package unnamed

/** Makes unique ids (the payment manager's client tracking ids). Written from its callers. */
interface Unique
